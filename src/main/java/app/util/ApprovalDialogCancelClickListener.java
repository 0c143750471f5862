/*
 * Cancel handler for a CustomDialog. The dialog to close is given at construction, and onClick
 * only dismisses it.
 */
package app.util;

import android.view.View;

import app.widget.CustomDialog;

public final class ApprovalDialogCancelClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public ApprovalDialogCancelClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Closes only the dialog. The activity stays open.
        dialog.dismiss();
    }
}
