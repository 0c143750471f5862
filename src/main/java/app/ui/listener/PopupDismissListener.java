/*
 * Click handler that closes a popup on the company car screen and sets the given anchor view back
 * to full opacity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.example.ywt.work.activity.CompanyCarActivity;

public class PopupDismissListener implements View.OnClickListener {
    public final CompanyCarActivity activity;
    public final PopupWindow popupWindow;
    public final View anchorView;

    public PopupDismissListener(CompanyCarActivity activity, PopupWindow popupWindow, View anchorView) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // Alpha 1.0 is fully opaque, undoing any dimming set on that view.
        anchorView.setAlpha(1.0f);
    }
}
