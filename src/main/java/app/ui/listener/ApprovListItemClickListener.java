/*
 * Opens the approval detail screen for a tapped row of the approval list. It copies the row's id,
 * title and requester's real name, plus the activity's approval type, into the Intent extras.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class ApprovListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ApprovListActivity activity;
    public ApprovListItemClickListener(ApprovListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, NewShenPiXiangQingActivity.class);
        // The position indexes the activity's data list directly, so that list must still match
        // the adapter's rows. The title is sent under both "type" and "approval_title".
        intent.putExtra("approval_id", ApprovListActivity.getDataList(activity).get(position).getId());
        intent.putExtra("type", ApprovListActivity.getDataList(activity).get(position).getApprovalTitle());
        intent.putExtra("RealName", ApprovListActivity.getDataList(activity).get(position).getUser().getRealName());
        intent.putExtra("approval_title", ApprovListActivity.getDataList(activity).get(position).getApprovalTitle());
        intent.putExtra("approval_type", ApprovListActivity.getApprovalType(activity));

        activity.startActivity(intent);
    }
}
