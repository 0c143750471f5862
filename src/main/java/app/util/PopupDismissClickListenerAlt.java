/*
 * Dismisses the stored PopupWindow on any click, behaving the same as PopupDismissClickListener.
 */
package app.util;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListenerAlt implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public PopupDismissClickListenerAlt(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
