/*
 * Turns a tap on an approval-step row into an approver dialog. The tapped entry in the list from
 * BaoFeiActivity.access$1100 supplies an approve type and an approver list. These choose a title
 * and a prompt, which go to DialogUtils.showApproverDialog together with the view and the
 * position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ApprovalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BaoFeiActivity activity;
    private final ShenPiRenAdapter adapter;

    public ApprovalItemClickListener(BaoFeiActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int approveType = BaoFeiActivity.access$1100(activity).get(position).getApproveType();
        String title = "";
        String conten = "";
        // Type 1 is split by approver count: more than one is checked here first, and exactly one
        // in the last branch. Type 1 with 3 approvers gives "3" followed by the self-select label.
        // Any other type, or type 1 with no approvers, leaves title and conten at their initial
        // values.
        if (approveType == 1
                && BaoFeiActivity.access$1100(activity).get(position).getApprovers().size() > 1) {
            title = BaoFeiActivity.access$1100(activity).get(position)
                    .getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (approveType == 2) {
            title = BaoFeiActivity.access$1100(activity).get(position)
                    .getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (approveType == 3) {
            title = BaoFeiActivity.access$1100(activity).get(position)
                    .getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (approveType == 1
                && BaoFeiActivity.access$1100(activity).get(position)
                .getApprovers().size() == 1) {
            title = BaoFeiActivity.access$1100(activity).get(position)
                    .getApprovers().size() + "人(自选)";
            conten = "发起人自己";
        }
        DialogUtils dialogUtils = new DialogUtils();
        // The ShenPiRenAdapter field is passed, not the BaseQuickAdapter parameter of the same
        // name, so the dialog gets the adapter supplied when this listener was built.
        dialogUtils.showApproverDialog(activity, BaoFeiActivity.access$1200(activity),
                BaoFeiActivity.access$1100(activity).get(position).getApprovers(), title, conten, view, this.adapter, position);
    }
}
