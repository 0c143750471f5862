/*
 * Dismisses ApprovalDialog's current popup and restores the stored view to full opacity, acting
 * like DismissAlphaClickListener while also holding an ApprovalDialog.
 */
package app.util;

import android.view.View;

public class DismissAlphaClickListenerAlt implements View.OnClickListener {
    public final ApprovalDialog owner;
    public final View view;
    public DismissAlphaClickListenerAlt(ApprovalDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ApprovalDialog.getCurrentPopup().dismiss();

        view.setAlpha(1f);
    }
}
