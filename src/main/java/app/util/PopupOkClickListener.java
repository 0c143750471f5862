/*
 * Closes the main shared popup window and nothing else.
 */
package app.util;

import android.view.View;

public final class PopupOkClickListener implements View.OnClickListener {




    @Override
    public void onClick(View v) {



        PopupManager.getPopupWindow().dismiss();
    }
}
