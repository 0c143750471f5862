/*
 * Opens the time popup of CompanyCarActivity2 on every tap.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * Plain click listener without debouncing. It opens the time popup.
 */
public class CompanyCarDirectRentTimePopupClickListener implements View.OnClickListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentTimePopupClickListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Nothing filters taps here, so a fast double tap calls showTimePopupFor twice.
     */
    @Override
    public void onClick(View view) {
        CompanyCarActivity2.showTimePopupFor(activity);
    }
}
