/*
 * On click, dismisses the popup PopupManager returns at that moment, not one fixed at
 * construction.
 */
package app.util;

import android.view.View;

/**
 * Only dismisses the popup window shared through PopupManager. It keeps no state.
 */
public final class ConfirmListPopupCloseClickListener implements View.OnClickListener {



    @Override
    public void onClick(View v) {



        PopupManager.getPopupWindow().dismiss();
    }
}
