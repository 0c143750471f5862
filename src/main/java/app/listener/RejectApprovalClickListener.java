/*
 * The confirm button of the reject-approval dialog. It requires a typed reason, then asks
 * ShenPiListAdapter to submit the approval with status "3", that reason and the dialog.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import app.util.ToastUtils;

import app.widget.CustomDialog;

import com.example.ywt.work.adapter.ShenPiListAdapter;
import com.example.ywt.work.bean.IhaveApprovedBean;

/**
 * RejectApprovalClickListener
 * 驳回审批对话框确认按钮点击
 *
 * ★ 保留控制流：if (reason 为空) → Toast / submitApproval("3")
 */
public class RejectApprovalClickListener implements View.OnClickListener {

    private final ShenPiListAdapter adapter;
    private final EditText reasonInput;
    private final IhaveApprovedBean.DataBean bean;
    /**
     * The dialog is passed on to submitApproval, and ApprovalResponseCallback then closes it on
     * success.
     */
    private final CustomDialog dialog;

    public RejectApprovalClickListener(ShenPiListAdapter adapter,
                                        EditText reasonInput,
                                        IhaveApprovedBean.DataBean bean,
                                        CustomDialog dialog) {
        this.adapter = adapter;
        this.reasonInput = reasonInput;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty field is refused. A reason of only spaces passes this check.
        if (reasonInput.getText().toString().equals("")) {
            ToastUtils.showToast("请输入驳回理由");
        } else {
            // The reason is read again from the field at submit time, so the text sent is what is
            // typed at the moment of the click.
            ShenPiListAdapter.submitApproval(adapter, "3", bean, reasonInput.getText().toString(), dialog);
        }
    }
}
