/*
 * Opens the approver dialog for a tapped step of the rental order's approval flow. It reads the
 * step at the tapped position from the activity's approver flow list and builds a title and hint
 * from the step's approval type and approver count. It then hands these, the flow step list and
 * this listener's ShenPiRenAdapter to DialogUtils.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ZuCheOrderActivity2;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * 审批人item点击事件
 */
public class ZuCheOrderApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ZuCheOrderActivity2 activity;
    /**
     * The adapter the dialog receives. It is passed in at construction, not taken from the click.
     */
    private final ShenPiRenAdapter adapter;

    public ZuCheOrderApproverItemClickListener(ZuCheOrderActivity2 activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Shows the approver dialog for the tapped step. Type 1 with more than one approver means pick
     * one, and with exactly one it means the initiator. Type 2 means any one may approve, type 3
     * means all must. Any other type, or type 1 with no approvers, opens the dialog with an empty
     * title and text.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String title = "";
        String conten = "";
        // position must be valid in the approver flow list, since every later step reads the same
        // entry again.
        int meType = ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApproveType();
        // Type 1 with several approvers is tested first. The single-approver case of type 1 comes
        // last but cannot overlap with it, because the counts differ.
        if (meType == 1 && ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers().size() > 1) {
            title = ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (meType == 2) {
            // The title starts with the approver count, so two approvers of type 2 give "2人(或签)".
            title = ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (meType == 3) {
            title = ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (meType == 1 && ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers().size() == 1) {
            title = ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "发起人自己";
        }
        DialogUtils dialogUtils = new DialogUtils();
        // this.adapter is the ShenPiRenAdapter held by the listener, not the BaseQuickAdapter
        // parameter, which has the same name.
        dialogUtils.showApproverDialog(activity, ZuCheOrderActivity2.getFlowStepList(activity), ZuCheOrderActivity2.getApproverFlowList(activity).get(position).getApprovers(), title, conten, view, this.adapter, position);
    }
}
