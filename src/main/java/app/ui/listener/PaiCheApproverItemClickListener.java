/*
 * Opens an approver dialog for a tapped step in PaiCheDataActivity's approval flow. The step's
 * approve type and approver count choose the dialog title and prompt. Type 1 with several
 * approvers is self-chosen, type 2 needs any one approver, type 3 needs all approvers, and type 1
 * with one approver means the initiator. DialogUtils then receives the whole approve-flow list,
 * the step's approvers, the chosen texts, the clicked view, the adapter and the position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;

public class PaiCheApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final PaiCheDataActivity activity;
  public final ShenPiRenAdapter adapter;
  public PaiCheApproverItemClickListener(PaiCheDataActivity activity, ShenPiRenAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

    // Both strings start empty, so a type outside 1 to 3, or type 1 with no approvers, reaches the
    // dialog with an empty title and prompt.
    String title = "";
    String conten = "";
    if (PaiCheDataActivity.getFlowList(activity).get(position).getApproveType() == 1 && PaiCheDataActivity.getFlowList(activity).get(position).getApprovers() .size() > 1) {
      // The title is the approver count followed by a label; for example, three approvers of type
      // 1 give "3人(自选)".
      title =PaiCheDataActivity.getFlowList(activity).get(position).getApprovers().size() + "人(自选)";
      conten = "请选择一个成员";
    } else if (PaiCheDataActivity.getFlowList(activity).get(position).getApproveType() == 2) {

      title =  PaiCheDataActivity.getFlowList(activity).get(position).getApprovers().size()  + "人(或签)";
      conten = "以下任意成员同意即可";
    } else if (PaiCheDataActivity.getFlowList(activity).get(position).getApproveType() == 3) {

      title =  PaiCheDataActivity.getFlowList(activity).get(position).getApprovers().size()  + "人(会签)";
      conten = "须以下成员全部同意";
    } else if (PaiCheDataActivity.getFlowList(activity).get(position).getApproveType() == 1
        && PaiCheDataActivity.getFlowList(activity).get(position).getApprovers().size() == 1) {

      title =  PaiCheDataActivity.getFlowList(activity).get(position).getApprovers().size()  + "人(自选)";
      conten = "发起人自己";
    }
    DialogUtils dialogUtils = new DialogUtils();
    dialogUtils.showApproverDialog(activity, PaiCheDataActivity.getApproveFlowList(activity),
        PaiCheDataActivity.getFlowList(activity).get(position).getApprovers(), title, conten, view, adapter, position);
  }
}
