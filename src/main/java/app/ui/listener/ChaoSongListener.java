/*
 * Handles the add and remove buttons of the copy-recipient adapter. Add opens
 * ChaoSongSelectActivity for a result. Remove deletes a recipient from the activity's copy list
 * and makes sure the list still ends with one item tagged addButton, so the adapter keeps an add
 * slot.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ChaoSongListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    public final CustomActivity activity;
    public final ChaoSongRenAdapter adapter;

    public ChaoSongListener(CustomActivity activity, ChaoSongRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        // The activity's result handling must use the same request code, 129, to recognise the
        // reply.
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int position) {
        // The list must still hold an item after this removal, because the last element is read
        // right away.
        activity.getCopyList().remove(position);
        // Check if the last item already has the "addButton" tag
        if (!activity.getCopyList().get(activity.getCopyList().size() - 1).getTag().equals("addButton")) {
            // Add the "addButton" at the end
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addButtonItem = new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            // This tag is what marks the placeholder, so the check above finds it and no second
            // placeholder is appended.
            addButtonItem.setTag("addButton");
            activity.getCopyList().add(addButtonItem);
        }
        // A full refresh is used because both a removal and a possible append happened.
        adapter.notifyDataSetChanged();
    }
}
