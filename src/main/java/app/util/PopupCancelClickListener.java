/*
 * Closes PopupManager's sub popup and nothing else.
 */
package app.util;

import android.view.View;

public final class PopupCancelClickListener implements View.OnClickListener {




    @Override
    public void onClick(View v) {



        PopupManager.getSubPopup().dismiss();
    }
}
