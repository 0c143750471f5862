/*
 * Closes the activity's popup window and restores the stored view to full opacity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarDismissListener implements View.OnClickListener {

    private final CompanyCarActivity2 activity;
    private final View view;

    public CompanyCarDismissListener(CompanyCarActivity2 activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view1) {
        CompanyCarActivity2.getPopupWindow(activity).dismiss();
        // The view whose alpha is reset is the one given at construction, not the clicked view1.
        view.setAlpha(1f);
    }
}
