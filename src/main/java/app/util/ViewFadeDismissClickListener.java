/*
 * Closes the shared popup and sets the given view back to alpha 1.0. The owner it stores takes no
 * part in the click.
 */
package app.util;

import android.view.View;

public class ViewFadeDismissClickListener implements View.OnClickListener {
    public final PopupManager owner;
    public final View view;

    public ViewFadeDismissClickListener(final PopupManager owner, final View view) {
        this.owner = owner;
        this.view = view;
    }


    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();
        view.setAlpha(1.0f);
    }
}
