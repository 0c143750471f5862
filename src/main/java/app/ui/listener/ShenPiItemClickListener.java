/*
 * Opens the approver dialog for the tapped step of an insurance approval flow. The step's
 * approveType and approver count, read from the original flow list, give two captions: a count
 * with a mode label, and a hint. The captions go to DialogUtils together with the working flow
 * list, the step's approvers, the tapped view, the stored approver adapter and the position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ShenPiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShenPiBaoXianActivity activity;
    public final ShenPiRenAdapter adapter;

    public ShenPiItemClickListener(ShenPiBaoXianActivity activity,ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapterSv, View view, int position) {
        int approveType = ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApproveType();
        String second = "";
        String third = "";
        // The first and last branches both cover type 1 and are told apart by the approver count.
        // For more than one approver the user must pick one, and for exactly one the step is the
        // initiator.
        if (approveType == 1&&ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers().size()>1) {
            second = ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers().size() + "人(自选)";
            third = "请选择一个成员";
        } else if (approveType == 2) {
            // Or-sign: any one approver is enough. For example, 3 approvers give "3人(或签)".
            second = ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers().size() + "人(或签)";
            third = "以下任意成员同意即可";
        } else if (approveType == 3) {
            // Countersign: every approver must agree. For example, 4 approvers give "4人(会签)".
            second = ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers().size() + "人(会签)";
            third = "须以下成员全部同意";
        } else if (approveType == 1&&ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers().size() == 1) {
            second = ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers().size() + "人(自选)";
            third = "发起人自己";
        }
        // Any other approveType, or type 1 with no approvers, leaves both captions empty. The
        // stored ShenPiRenAdapter is passed, not the adapterSv argument.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showApproverDialog(activity, ShenPiBaoXianActivity.getFlowList(activity),
                ShenPiBaoXianActivity.getOriginalFlowList(activity).get(position).getApprovers(), second, third, view,
                this.adapter,position);
    }
}
