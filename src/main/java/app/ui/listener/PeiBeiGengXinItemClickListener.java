/*
 * Opens the approver dialog for a tapped step in PeiBeiGengXinActivity's approval flow. The step
 * at the tapped position is read from the activity's original flow list. Its approve type and
 * approver count choose the dialog title and hint. The dialog then gets the working flow list,
 * that step's approvers, the tapped view, the adapter and the position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * 审批人数列表点击监听
 */
public class PeiBeiGengXinItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PeiBeiGengXinActivity activity;
    public final ShenPiRenAdapter adapter;

    public PeiBeiGengXinItemClickListener(PeiBeiGengXinActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the original flow list while the adapter shows the working copy, so
        // the two lists must stay aligned item for item.
        int sType = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApproveType();
        // The title and hint stay empty for any other type, including type 1 with no approvers,
        // yet the dialog still opens.
        String title = "";
        String conten = "";
        // Type 1 with several approvers and type 1 with exactly one share the "(自选)" title but get
        // different hints. For example, 3 approvers of type 2 give the title "3人(或签)".
        if (sType == 1 && ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers().size() > 1) {
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (sType == 2) {
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (sType == 3) {
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (sType == 1 && ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers().size() == 1) {
            title = ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers().size() + "人(自选)";
            conten = "发起人自己";
        }

        // A new DialogUtils is made for each tap.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showApproverDialog(activity, PeiBeiGengXinActivity.getFlowList(activity), ((GetFlowDesign_Bean.RespInfoBean.FlowListBean) PeiBeiGengXinActivity.getOriginalFlowList(activity).get(position)).getApprovers(), title, conten, view, adapter, position);
    }
}
