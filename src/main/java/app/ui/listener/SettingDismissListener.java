/*
 * Click handler that closes the CustomDialog it was constructed with, so each instance is bound to
 * one dialog. The dialog is held directly rather than looked up through SettingActivity.
 */
package app.ui.listener;

import android.view.View;

import app.widget.CustomDialog;
import com.example.ywt.work.activity.SettingActivity;

/**
 * 设置页弹窗按钮 → 关闭弹窗
 *
 * 点击时调用 dialog.dismiss()。
 */
public class SettingDismissListener implements View.OnClickListener {
    /** 所属 SettingActivity */
    public final SettingActivity activity;

    /** 要关闭的 CustomDialog */
    public final CustomDialog dialog;

    /** 构造一个新的弹窗关闭监听器。 */
    public SettingDismissListener(SettingActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** 关闭弹窗。 */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
