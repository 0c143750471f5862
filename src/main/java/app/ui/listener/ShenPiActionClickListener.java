/*
 * Runs one of four approval-detail actions, chosen by the type string given at construction. The
 * actions are an address change, a rejection with a reason, an approval, and closing the dialog
 * and leaving the page.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ToastUtils;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 审批
 */
public class ShenPiActionClickListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;
    public final String type;
    public final EditText editText;
    public final TextView textView;

    public ShenPiActionClickListener(NewShenPiXiangQingActivity activity, String type, EditText editText, TextView textView) {
        this.activity = activity;
        this.type = type;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // Types are compared as strings, and a type outside "1" to "4" makes the tap do nothing.
        if (type.equals("1")) {
            //地址变更
            activity.submitAddressChange(editText, textView);
        } else if (type.equals("2")) {
            // An empty reason blocks the rejection with a toast. Text made only of spaces still
            // passes, and the reason is sent to submitApproval together with "3".
            if (editText.getText().toString().equals("")) {
                ToastUtils.showToast("请输入驳回理由");
            } else {
                //驳回
                activity.submitApproval("3",editText.getText().toString());
            }
        } else if (type.equals("3")) {
            //通过
            activity.submitApproval("6", "");
        } else if (type.equals("4")) {
            //关闭弹窗并退出页面
            activity.dialog.dismiss();
            activity.finish();
        }
    }
}
