/*
 * Closes the shared popup and sets the given view's alpha back to fully opaque.
 */
package app.util;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final PopupManager owner;
    public final View view;

    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();
        view.setAlpha(1.0f);
    }

    public DismissClickListener(PopupManager owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
