/*
 * Click listener that first dismisses the given CustomDialog and then finishes the given Activity,
 * so one tap closes both the dialog and the page.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import app.widget.CustomDialog;

/**
 * 关闭弹框并退出当前页面
 */
public final class FinishDialogClickListener implements View.OnClickListener{
    public final CustomDialog dialog;
    public final Activity activity;
    public FinishDialogClickListener(CustomDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
