/*
 * Handles the copy-recipient list on the dispatch screen. The add action opens
 * ChaoSongSelectActivity for a result. The remove action deletes the tapped entry, then makes sure
 * an "addButton" entry stays last.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class PaiCheCopyerListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    public final PaiCheDataActivity activity;
    public final ChaoSongRenAdapter adapter;

    public PaiCheCopyerListener(PaiCheDataActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent2 = new Intent(activity, ChaoSongSelectActivity.class);
        // Request code 129 is the value the activity must match when the selection result comes
        // back.
        activity.startActivityForResult(intent2, 129);
    }

    @Override
    public void onRemoveClick(int index) {
        PaiCheDataActivity.getCopyList(activity).remove(index);
        // Only the last element is inspected, so the list must hold at least one entry after the
        // removal.
        if (!((GetFlowDesign_Bean.RespInfoBean.CopyerListBean) PaiCheDataActivity.getCopyList(activity).get(PaiCheDataActivity.getCopyList(activity).size() - 1)).getTag().equals("addButton")) {

            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();

            copyerListBean.setTag("addButton");

            PaiCheDataActivity.getCopyList(activity).add(copyerListBean);
        }
        // No new data is set on the adapter, so this only redraws correctly if the adapter holds
        // the same list instance that getCopyList returns.
        adapter.notifyDataSetChanged();
    }
}
