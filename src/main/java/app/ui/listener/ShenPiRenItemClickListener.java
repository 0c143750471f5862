/*
 * When an approver step in the rental order's flow is tapped, builds a title and hint from that
 * step's approve type and approver count. It then opens the approver dialog with the full flow,
 * the step's approvers, the tapped view, the stored adapter and the position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ZuCheOrderActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;

public class ShenPiRenItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ZuCheOrderActivity activity;
    public final ShenPiRenAdapter adapter;
    public ShenPiRenItemClickListener(ZuCheOrderActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For example, type 2 with three approvers gives the title "3人(或签)". Type 1 is split by
        // count, with different hints for more than one approver and for exactly one. Type 1 with
        // zero approvers, or a type other than 1 to 3, leaves both strings empty.
        int ApproveType = ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApproveType();
        String title = "";
        String conten = "";
        if (ApproveType == 1 && ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers().size() > 1) {
            title = ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (ApproveType == 2) {
            title = ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (ApproveType == 3) {
            title = ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (ApproveType == 1 && ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers().size() == 1) {
            title = ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "发起人自己";
        }
        //显示审批人列表
        DialogUtils d = new DialogUtils();
        // The method's adapter parameter shadows the field, so this.adapter is needed to pass the
        // ShenPiRenAdapter stored at construction.
        d.showApproverDialog(activity, ZuCheOrderActivity.getFlowList(activity), ZuCheOrderActivity.getSavedFlowList(activity).get(position).getApprovers(), title, conten, view, this.adapter, position);
    }
}
