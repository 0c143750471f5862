package app.util;

import android.view.View;

/**
 * Closes the popup window shared through PopupManager, and nothing else.
 */
public final class DialogOkClickListener implements View.OnClickListener {




    @Override
    public void onClick(View v) {



        PopupManager.getPopupWindow().dismiss();
    }
}
