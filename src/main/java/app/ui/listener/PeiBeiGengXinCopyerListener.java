/*
 * Handles the add and remove buttons of the copy-recipient row on PeiBeiGengXinActivity. Adding
 * opens the recipient picker for a result. Removing edits only the local list, then makes sure the
 * trailing "addButton" entry is still there before the adapter refreshes.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class PeiBeiGengXinCopyerListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    public final PeiBeiGengXinActivity activity;
    public final ChaoSongRenAdapter adapter;

    public PeiBeiGengXinCopyerListener(PeiBeiGengXinActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // Request code 129 is how the activity must recognise the picker's result when it comes
        // back.
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int position) {
        //仅是前端操作逻辑
        PeiBeiGengXinActivity.getCopierList(activity).remove(position);
        // The list keeps an "addButton" entry as its last element. After the removal, if the last
        // entry is no longer that marker, a new one is appended so the add button stays shown.
        if (!(PeiBeiGengXinActivity.getCopierList(activity).get(PeiBeiGengXinActivity.getCopierList(activity).size() - 1).getTag()).equals("addButton")) {
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean copyerListBean = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            copyerListBean.setTag("addButton");
            PeiBeiGengXinActivity.getCopierList(activity).add(copyerListBean);
        }
        // The adapter shares the activity's list, so notifying it is enough to show the removal
        // and any re-added marker.
        adapter.notifyDataSetChanged();
    }
}
