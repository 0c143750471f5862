/*
 * Dismisses the stored CustomDialog and then finishes the stored Activity on click, the same steps
 * in the same order as FinishDialogClickListener.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import app.widget.CustomDialog;

public final class FinishDialogClickListenerAlt implements View.OnClickListener {
    public final CustomDialog dialog;
    public final Activity activity;
    public FinishDialogClickListenerAlt(CustomDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
