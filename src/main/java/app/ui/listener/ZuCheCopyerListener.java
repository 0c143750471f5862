/*
 * Handles the copy-recipient list on the rental order screen. The add action starts
 * ChaoSongSelectActivity for a result. The remove action deletes the tapped entry and makes sure
 * an "addButton" entry still ends the list.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ZuCheCopyerListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    public final ZuCheOrderCheXingActivity activity;
    public final ChaoSongRenAdapter adapter;

    public ZuCheCopyerListener(ZuCheOrderCheXingActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent2 = new Intent(activity, ChaoSongSelectActivity.class);
        // The activity must check request code 129 when the selection result returns.
        activity.startActivityForResult(intent2, 129);
    }

    @Override
    public void onRemoveClick(int index) {
        ZuCheOrderCheXingActivity.getCopyerList(activity).remove(index);
        // Only the final element is inspected, so at least one entry must remain after the
        // removal, or get(size - 1) throws.
        if (!((GetFlowDesign_Bean.RespInfoBean.CopyerListBean) ZuCheOrderCheXingActivity.getCopyerList(activity).get(ZuCheOrderCheXingActivity.getCopyerList(activity).size() - 1)).getTag().equals("addButton")) {

            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();

            copyerListBean.setTag("addButton");

            ZuCheOrderCheXingActivity.getCopyerList(activity).add(copyerListBean);
        }
        // The adapter is only told to redraw, so it has to hold the same list instance that
        // getCopyerList returns.
        adapter.notifyDataSetChanged();
    }
}
