/*
 * Checks the change-password form and submits it only when all three checks pass. The checks run
 * in order: old password present, new password valid according to PasswordUtils, and confirmation
 * equal to the new password. Only the first failing check shows a toast.
 */
package app.ui.listener;

import android.view.View;

import app.util.PasswordUtils;
import app.util.ToastUtils;

import com.example.ywt.work.activity.XiuGaiMiMaActivity;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final XiuGaiMiMaActivity activity;

    public ChangePasswordClickListener(XiuGaiMiMaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is not trimmed, so an old password made only of spaces passes this check.
        if (activity.etJmm.getText().toString().equals("")) {
            ToastUtils.showToast("旧密码不能为空");
        } else {
            //判断新密码是否合理
            if (!PasswordUtils.isValidPassword(activity.etXmm.getText().toString())) {
                ToastUtils.showToast("新密码不符合规范，请重新填写");
            } else {
                // This is an exact, case-sensitive comparison of the untrimmed fields.
                if (activity.etXmm.getText().toString().equals(activity.etQrxmm.getText().toString())) {
                    XiuGaiMiMaActivity.triggerSubmit(activity);
                } else {
                    ToastUtils.showToast("新密码和重新填写的新密码不一致请检查");
                }
            }
        }
    }
}
