/*
 * Item click handler for the approval step list on ShenPiPeiJianActivity. The tapped step is read
 * from getFlowBeans by position, and its approve type and approver count choose a middle title and
 * a tip. DialogUtils.showApproverDialog then opens with getFlowList, that step's approvers, both
 * strings, the view, the stored adapter and the position. Unmatched types still open the dialog,
 * with empty strings.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ShenPiPeiJianActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * ShenPiPeiJianApproverItemClickListener — 审批人列表点击：按审批方式生成标题和提示，弹出审批人对话框。
 */
public class ShenPiPeiJianApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Approval step list click. The title and tip depend on the step's approve type and its
     * approver count, and the approver dialog always opens.
     */
    private final ShenPiPeiJianActivity activity;
    /**
     * This adapter is the one passed to the dialog. The adapter1 argument is not used.
     */
    private final ShenPiRenAdapter adapter;

    public ShenPiPeiJianApproverItemClickListener(ShenPiPeiJianActivity a, ShenPiRenAdapter ad) {
        this.activity = a; this.adapter = ad;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View v, int pos) {
        // Both strings stay empty when no branch matches, for example type 4, or type 1 with an
        // empty approver list.
        String middleTitle = "";
        String contentTip = "";

        // pos indexes the activity's flow bean list, so that list must stay in step with the
        // adapter rows.
        int approveType = ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApproveType();
        // Type 1 is split by approver count: more than one asks for a pick, and exactly one is the
        // initiator.
        if (approveType == 1 && (ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers().size() > 1)) {
            middleTitle = ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers().size() + "人(自选)";
            contentTip = "请选择一个成员";
        } else if (approveType == 2) {
            middleTitle = ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers().size() + "人(或签)";
            contentTip = "以下任意成员同意即可";
        } else if (approveType == 3) {
            middleTitle = ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers().size() + "人(会签)";
            contentTip = "须以下成员全部同意";
        } else if (approveType == 1 && (ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers().size() == 1)) {
            middleTitle = ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers().size() + "人(自选)";
            contentTip = "发起人自己";
        }

        DialogUtils dialog = new DialogUtils();
        // The two lists differ. ShenPiPeiJianFlowCallback sets getFlowList to the Gson copy and
        // getFlowBeans to the response's own lists, so the dialog gets the copied flow list plus
        // the approvers of the original step at pos.
        dialog.showApproverDialog(activity,
                ShenPiPeiJianActivity.getFlowList(activity),
                ShenPiPeiJianActivity.getFlowBeans(activity).get(pos).getApprovers(),
                middleTitle,
                contentTip,
                v,
                adapter,
                pos);
    }
}
