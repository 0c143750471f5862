/*
 * The popup is fetched from PopupManager on each click, so this listener holds no window itself.
 */
package app.util;

import android.view.View;

/**
 * Does nothing but close the popup window shared through PopupManager.
 */
public final class ListPopupCloseClickListener implements View.OnClickListener {


    @Override
    public void onClick(View v) {



        PopupManager.getPopupWindow().dismiss();
    }
}
