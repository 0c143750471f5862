/*
 * Opens the approver dialog for a tapped flow step, with a title and a hint chosen from the step's
 * approve type and number of approvers.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;

public class ApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ShenPiWeiBaoActivity activity;

    public final ShenPiRenAdapter adapter;

    public ApproverItemClickListener(ShenPiWeiBaoActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The step is looked up by the clicked position in the activity's approver list, so that
        // list must be in the same order as the adapter.
        int approveType = ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApproveType();
        // Both strings stay empty for any type other than 1, 2 or 3, and also for type 1 with no
        // approvers. Example: type 2 with 3 approvers gives the title "3人(或签)".
        String title = "";
        String conten = "";
        if (approveType == 1 && ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers().size() > 1) {
            title = ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (approveType == 2) {
            title = ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (approveType == 3) {
            title = ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (approveType == 1 && ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers().size() == 1) {
            title = ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "发起人自己";
        }
        // The dialog is given the adapter passed to the constructor (this.adapter), not the
        // adapter argument of this callback.
        new DialogUtils().showApproverDialog
                (activity, ShenPiWeiBaoActivity.getFlowList(activity), ShenPiWeiBaoActivity.getApproverList(activity).get(position).getApprovers()
                        , title, conten, view, this.adapter, position);
    }
}
