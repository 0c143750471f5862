/*
 * Opens the approver dialog for a tapped step of the approval flow. The dialog's title and
 * description are chosen from the step's approve type and approver count. The dialog also receives
 * the activity's full approver flow list, the step's approvers, the tapped view, the adapter and
 * the position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ApprovalTypeClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CustomActivity activity;
    public final ShenPiRenAdapter adapter;

    public ApprovalTypeClickListener(CustomActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View v, int pos) {
        int approveType = CustomActivity.getFlowList(activity).get(pos).getApproveType();
        String title = "";
        String desc = "";
        // Type 1 splits on approver count: more than one means pick one member, exactly one means
        // the initiator alone. Type 2 needs any one member to agree, and type 3 needs all of them.
        // Type 3 with 4 approvers, for example, gives the title "4人(会签)". Any other type, or type
        // 1 with no approvers, leaves the title and description empty but still opens the dialog.
        if (approveType == 1 && CustomActivity.getFlowList(activity).get(pos).getApprovers().size() > 1) {
            title = CustomActivity.getFlowList(activity).get(pos).getApprovers().size() + "人(自选)";
            desc = "请选择一个成员";
        } else if (approveType == 2) {
            title = CustomActivity.getFlowList(activity).get(pos).getApprovers().size() + "人(或签)";
            desc = "以下任意成员同意即可";
        } else if (approveType == 3) {
            title = CustomActivity.getFlowList(activity).get(pos).getApprovers().size() + "人(会签)";
            desc = "须以下成员全部同意";
        } else if (approveType == 1 && CustomActivity.getFlowList(activity).get(pos).getApprovers().size() == 1) {
            title = CustomActivity.getFlowList(activity).get(pos).getApprovers().size() + "人(自选)";
            desc = "发起人自己";
        }

        new DialogUtils().showApproverDialog(activity, CustomActivity.getApproverFlowList(activity),
                CustomActivity.getFlowList(activity).get(pos).getApprovers(),
                title, desc, v, adapter, pos);
    }
}
