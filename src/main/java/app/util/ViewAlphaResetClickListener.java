/*
 * Closes the shared popup and sets the given view back to full opacity, alpha 1.0.
 */
package app.util;

import android.view.View;

public final class ViewAlphaResetClickListener implements View.OnClickListener {

    public final View view;


    public ViewAlphaResetClickListener(final View view) {
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();
        view.setAlpha(1.0f);
    }
}
