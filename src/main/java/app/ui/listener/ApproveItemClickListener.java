/*
 * Builds and shows the approver dialog for the tapped step of an approval flow. The step's
 * approval type and approver count set the dialog's title and hint text. The step's approver list,
 * the activity's approver-flow list and the stored adapter are then passed to DialogUtils together
 * with the tapped view and position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ShangJiYongCheActivity;
import com.example.ywt.work.adapter.ShenPiRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

/**
 * 审批人项点击处理
 */
public class ApproveItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final ShangJiYongCheActivity activity;
    /**
     * The adapter that is handed to the dialog. The adapter1 argument of onItemClick is never
     * used.
     */
    private final ShenPiRenAdapter adapter;

    public ApproveItemClickListener(ShangJiYongCheActivity activity, ShenPiRenAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        int approveType = ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApproveType();
        String title = "";
        String conten = "";
        // Type 1 with several approvers means the user picks one. For example, 3 approvers give
        // the title "3人(自选)". Type 1 with zero approvers matches no branch, so the title and
        // content stay empty strings.
        if (approveType == 1 && ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers().size() > 1) {
            title = ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "请选择一个成员";
        } else if (approveType == 2) {
            title = ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers().size() + "人(或签)";
            conten = "以下任意成员同意即可";
        } else if (approveType == 3) {
            title = ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers().size() + "人(会签)";
            conten = "须以下成员全部同意";
        } else if (approveType == 1 && ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers().size() == 1) {
            title = ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers().size() + "人(自选)";
            conten = "发起人自己";
        }
        new DialogUtils().showApproverDialog(activity, ShangJiYongCheActivity.getApproverFlowList(activity), ShangJiYongCheActivity.getFlowDesignList(activity).get(position).getApprovers(), title, conten, view, adapter, position);
    }
}
