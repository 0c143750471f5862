/*
 * Opens the approver dialog for a tapped node of the vehicle-rental order flow. The node's
 * approval type and approvers come from the activity's backup flow list, and the title and hint
 * are picked by type. DialogUtils receives them with the working flow list, the tapped view and
 * this listener's ShenPiRenAdapter.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * Opens the approver dialog for a tapped flow node, with a title and hint chosen by approval type.
 */
public class ZuCheOrderCheXingApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ZuCheOrderCheXingActivity activity;
    /**
     * The list adapter given to the dialog. The BaseQuickAdapter argument of onItemClick is not
     * used.
     */
    public final ShenPiRenAdapter adapter;

    public ZuCheOrderCheXingApproverItemClickListener(ZuCheOrderCheXingActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The node is read from the backup flow list while the dialog gets the working flow list,
        // so position must index both.
        int ApproveType = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApproveType();
        String title = "";
        String conten = "";
        // Type 1 with several approvers means pick one, and with exactly one it means the
        // initiator. Type 2 means anyone may approve, and type 3 means all must. Other cases leave
        // the title and hint empty.
        if (ApproveType == 1 && ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers().size() > 1) {
            // For example, three approvers give the title "3人(自选)".
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (ApproveType == 2) {
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (ApproveType == 3) {
            // Five approvers of type 3 give "5人(会签)" and the hint that all must agree.
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (ApproveType == 1 && ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers().size() == 1) {
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers().size() + "人(自选)";
            conten = "发起人自己";

        }
        DialogUtils dialogUtils = new DialogUtils();
        // The approvers shown come from the same backup entry the title was counted from, so the
        // count in the title matches the list.
        dialogUtils.showApproverDialog(activity, ZuCheOrderCheXingActivity.getFlowList(activity), ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) ZuCheOrderCheXingActivity.getFlowListBackup(activity).get(position)).getApprovers(), title, conten, view, this.adapter, position);
    }
}
