/*
 * Handles the add and remove buttons of the copy-recipient list on the dispatch screen. Add opens
 * the member picker for a result. Remove takes the entry out of the activity's copyer list and
 * makes sure the list still ends with an "addButton" placeholder before the adapter redraws.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ChaoSongAdapterListener implements ChaoSongRenAdapter.OnButtonReturnListener {

    public final TangShanPaiCheDataActivity activity;
    public final ChaoSongRenAdapter adapter;

    public ChaoSongAdapterListener(TangShanPaiCheDataActivity activity,ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // The picker's result returns to the activity's onActivityResult under request code 129,
        // so the handler there must match that number.
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int postition) {
        TangShanPaiCheDataActivity.getCopyerList(activity).remove(postition);
        // After the removal, if the last entry is no longer the placeholder tagged "addButton", a
        // fresh placeholder is appended. This way the list always ends with the add button when
        // this method returns.
        if (!TangShanPaiCheDataActivity.getCopyerList(activity).get(TangShanPaiCheDataActivity.getCopyerList(activity).size() - 1).getTag().equals("addButton")) {
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean b = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            b.setTag("addButton");
            TangShanPaiCheDataActivity.getCopyerList(activity).add(b);
        }
        adapter.notifyDataSetChanged();
    }

}
