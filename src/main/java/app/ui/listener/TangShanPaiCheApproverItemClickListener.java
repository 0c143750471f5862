/*
 * Item click handler for the approver list of TangShanPaiCheDataActivity. It reads the tapped step
 * from getApproverFlowList, builds a count label and a hint from its approve type, and opens
 * DialogUtils.showApproverDialog with getFlowList, that step's approvers and the stored adapter.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;

public class TangShanPaiCheApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TangShanPaiCheDataActivity activity;
    /**
     * This is the adapter given to the dialog. The adapter argument of onItemClick shadows the
     * field name and is not used.
     */
    public final ShenPiRenAdapter adapter;
    public TangShanPaiCheApproverItemClickListener(TangShanPaiCheDataActivity activity, ShenPiRenAdapter shenPiRenAdapter) {
        this.activity = activity;
        this.adapter = shenPiRenAdapter;
    }

    /**
     * Opens the approver dialog for the clicked flow step, with a count label and hint chosen by
     * approve type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes getApproverFlowList, so that list must match the adapter's rows.
        int type = activity.getApproverFlowList().get(position).getApproveType();
        String numbers = "";
        String desc = "";
        // Type 1 with several approvers means pick one, and type 1 with exactly one means the
        // initiator. Type 2 needs any one approval, type 3 needs all. Other types, or type 1 with
        // no approvers, leave both strings empty. Example: three approvers of type 3 give
        // "3人(会签)".
        if (type == 1 && activity.getApproverFlowList().get(position).getApprovers().size() > 1) {
            numbers = activity.getApproverFlowList().get(position).getApprovers().size() + "人(自选)";
            desc = "请选择一个成员";
        } else if (type == 2) {
            numbers = activity.getApproverFlowList().get(position).getApprovers().size() + "人(或签)";
            desc = "以下任意成员同意即可";
        } else if (type == 3) {
            numbers = activity.getApproverFlowList().get(position).getApprovers().size() + "人(会签)";
            desc = "须以下成员全部同意";
        } else if (type == 1 && activity.getApproverFlowList().get(position).getApprovers().size() == 1) {
            numbers = activity.getApproverFlowList().get(position).getApprovers().size() + "人(自选)";
            desc = "发起人自己";
        }
        // getFlowList holds the Gson copy and getApproverFlowList the response's own list, as set
        // in TangShanPaiCheFlowDesignCallback. The dialog gets the copy as a whole and the
        // original step's approvers.
        new DialogUtils().showApproverDialog(activity, activity.getFlowList(), activity.getApproverFlowList().get(position).getApprovers(), numbers, desc, view, this.adapter, position);
    }
}
