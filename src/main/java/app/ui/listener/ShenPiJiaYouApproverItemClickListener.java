/*
 * Item click handler for the approver step list of ShenPiJiaYouActivity. It reads the tapped step
 * from getFlowListData by position and turns the step's approve type and approver count into a
 * title and a hint. It then passes them to DialogUtils.showApproverDialog, together with the
 * step's approvers and getSelectedFlowList. The position must index the same list the adapter
 * shows.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;

/**
 * Opens the approver dialog for a tapped flow step. The dialog's label is built from the step's
 * approve type and its approver count.
 */
public class ShenPiJiaYouApproverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShenPiJiaYouActivity activity;
    /**
     * This stored adapter is the one the dialog receives. The adapter1 argument of onItemClick is
     * ignored.
     */
    public final ShenPiRenAdapter adapter;

    public ShenPiJiaYouApproverItemClickListener(ShenPiJiaYouActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
        // Types 1, 2 and 3 each pick a label. Any other type, or type 1 with no approvers, leaves
        // both texts empty. For example, type 2 with 3 approvers gives "3人(或签)".
        int tag = ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApproveType();
        String people = "";
        String tishi = "";
        // Type 1 with more than one approver asks the user to choose one member. Type 1 with
        // exactly one approver is the initiator.
        if (tag == 1 && ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers().size() > 1) {
            people = ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers().size() + "人(自选)";
            tishi = "请选择一个成员";
        } else if (tag == 2) {
            people = ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers().size() + "人(或签)";
            tishi = "以下任意成员同意即可";
        } else if (tag == 3) {
            people = ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers().size() + "人(会签)";
            tishi = "须以下成员全部同意";
        } else if (tag == 1 && ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers().size() == 1) {
            people = ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers().size() + "人(自选)";
            tishi = "发起人自己";
        }
        DialogUtils dialogUtils = new DialogUtils();
        // The dialog gets two lists: the whole selected flow list, and the approvers of step i
        // from getFlowListData. The tapped view and the index are passed through as well.
        dialogUtils.showApproverDialog(activity, ShenPiJiaYouActivity.getSelectedFlowList(activity), ShenPiJiaYouActivity.getFlowListData(activity).get(i).getApprovers(),
                people, tishi, view, adapter, i);
    }
}
