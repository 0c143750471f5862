/*
 * Reset button on CompanyCarActivity2's popup. It clears the filters through resetFilters, then
 * closes the popup and sets a view back to full opacity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarTimePopupResetListener implements View.OnClickListener {
    private final CompanyCarActivity2 activity;
    private final View view;

    /**
     * The view whose alpha is restored is fixed here, not taken from the click.
     */
    public CompanyCarTimePopupResetListener(CompanyCarActivity2 activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Filters are reset before the popup closes. The passed view then goes back to full
        // opacity.
        activity.resetFilters();

        // The popup closes only after resetFilters has returned.
        CompanyCarActivity2.getPopupWindow(activity).dismiss();
        view.setAlpha(1.0f);
    }
}
