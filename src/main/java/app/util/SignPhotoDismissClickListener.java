/*
 * Tap handler for the photo in the sign page popup, which dismisses the popup returned by
 * PopupManager.getPopupWindow.
 */
package app.util;

import android.view.View;

public class SignPhotoDismissClickListener implements View.OnClickListener {
    public final SignPageBinder outer;


    public SignPhotoDismissClickListener(SignPageBinder signPageBinder) {
        this.outer = signPageBinder;
    }

    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();
    }
}
