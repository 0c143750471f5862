/*
 * Closes the shared popup and puts the given view back at alpha 1.0. It behaves the same as
 * ViewAlphaResetClickListener.
 */
package app.util;

import android.view.View;

public final class ViewAlphaRestoreClickListener implements View.OnClickListener {

    public final View view;


    public ViewAlphaRestoreClickListener(final View view) {
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();
        view.setAlpha(1.0f);
    }
}
