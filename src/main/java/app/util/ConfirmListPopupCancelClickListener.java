/*
 * Closes whatever popup PopupManager returns at click time. With no fields, one instance can serve
 * many views.
 */
package app.util;

import android.view.View;

/**
 * Click handler whose sole effect is closing the popup window shared through PopupManager.
 */
public final class ConfirmListPopupCancelClickListener implements View.OnClickListener {




    @Override
    public void onClick(View v) {
        PopupManager.getPopupWindow().dismiss();
    }
}
