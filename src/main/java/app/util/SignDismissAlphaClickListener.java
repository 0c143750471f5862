/*
 * Dismisses the popup from PopupManager.getPopupWindow and sets the stored view back to full
 * opacity, alpha 1.
 */
package app.util;

import android.view.View;

public final class SignDismissAlphaClickListener implements View.OnClickListener {
    public final View view;
    public SignDismissAlphaClickListener(View view) {
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();

        view.setAlpha(1f);
    }
}
