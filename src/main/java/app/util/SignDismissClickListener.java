/*
 * Click listener that only dismisses ApprovalDialog's current popup, keeping the ApprovalDialog
 * passed in as owner.
 */
package app.util;

import android.view.View;

public class SignDismissClickListener implements View.OnClickListener {
    public final ApprovalDialog owner;
    public SignDismissClickListener(ApprovalDialog approvalDialog) {
        this.owner = approvalDialog;
    }
    @Override
    public void onClick(View v) {
        ApprovalDialog.getCurrentPopup().dismiss();
    }
}
