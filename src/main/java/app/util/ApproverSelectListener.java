/*
 * Handles a click in the approver picker. When the flow step has approve type 1, it replaces that
 * step's approvers with the clicked approver, refreshes the step list and reloads the selectable
 * approvers. It then closes the approver dialog in every case. The field position picks the flow
 * step, while the callback's position picks the clicked approver.
 */
package app.util;

import android.view.View;

import app.listener.ApproverAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

import java.util.List;

/**
 * 审批人选中监听
 */
public class ApproverSelectListener implements ApproverAdapter.ApproverClickListener {

    public final List flowList;
    public final List approverList;
    public final int position;
    public final ShenPiRenAdapter adapter;
    public final DialogUtils dialogUtils;

    public ApproverSelectListener(DialogUtils dialogUtils, List flowList, int position, List approverList, ShenPiRenAdapter adapter) {
        this.dialogUtils = dialogUtils;
        this.flowList = flowList;
        this.position = position;
        this.approverList = approverList;
        this.adapter = adapter;
    }

    @Override
    public void onApproverClick(View childView, int position, ApproverAdapter.ApproverViewHolder holder) {
        // Nothing changes when the step's approve type is not 1 or the candidate list is empty,
        // but the dialog still closes.
        if (((List<GetFlowDesign_Bean.RespInfoBean.FlowListBean>) flowList).get(this.position).getApproveType() == 1 && approverList.size() > 0){
            ((List<GetFlowDesign_Bean.RespInfoBean.FlowListBean >)flowList).get(this.position).getApprovers().clear();
            ((List) ((List<GetFlowDesign_Bean.RespInfoBean.FlowListBean >)flowList).get(this.position).getApprovers()).add(approverList.get(position));
            adapter.notifyDataSetChanged();
            approverList.clear();
            approverList.addAll(DialogUtils.getSelectedApprovers(dialogUtils));
        }
        //所有审批弹框消失
        dialogUtils.approverDialog.dismiss();
    }
}
