/*
 * Closes the rental filter popup on click and makes the stored view fully opaque again.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ZuCheActivity;

public class ZuChePopupDismissListener implements View.OnClickListener {

    public final ZuCheActivity activity;
    public final View view;

    public ZuChePopupDismissListener(ZuCheActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ZuCheActivity.getFilterPopup(activity).dismiss();
        view.setAlpha(1.0f);
    }
}
