/*
 * Receives the choice made in a popup on the rental order screen. It keeps the popup window and
 * the chosen text on the activity, shows the text in the cvYcSc row, and then asks the activity to
 * refresh its times.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.PopupManager;
import com.example.ywt.work.activity.ZuCheOrderActivity2;

public class ZuCheOrderPopupCallback implements PopupManager.PopReturnListener {

    private final ZuCheOrderActivity2 activity;

    public ZuCheOrderPopupCallback(ZuCheOrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPopReturn(PopupWindow popupWindow, String result, int type, int position) {
        ZuCheOrderActivity2.setPopupWindow(activity, popupWindow);
        ZuCheOrderActivity2.setDurationText(activity, result);
        // A type outside 1 to 3 skips the row update, but the text is still stored and the refresh
        // still runs.
        if (type == 1) {
            activity.cvYcSc.getRightTextView().setText(result);
        } else if (type == 2) {
            activity.cvYcSc.getRightTextView().setText(result);
        } else if (type == 3) {
            activity.cvYcSc.getRightTextView().setText(result);
        }
        ZuCheOrderActivity2.triggerRefreshTime(activity);
    }

}
