/*
 * Opens CompanyCarActivity2's time picker for one TextView fixed at construction. The picker
 * starts from the activity's current time.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarDirectRentPopupEndTimeClickListener implements View.OnClickListener {

    private final CompanyCarActivity2 activity;
    /**
     * This view is where the chosen time goes, whichever view raised the click.
     */
    private final TextView view;

    public CompanyCarDirectRentPopupEndTimeClickListener(CompanyCarActivity2 activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The picker is bound to the TextView given at construction, not the clicked view, and opens
     * at the current time.
     */
    @Override
    public void onClick(View view2) {
        // showTimePickerFor runs first, and getTimePicker is then called to show the picker, so
        // the order of these two calls is kept.
        CompanyCarActivity2.showTimePickerFor(activity, view);
        CompanyCarActivity2.getTimePicker(activity).show(CompanyCarActivity2.getCurrentTime(activity));
    }
}
