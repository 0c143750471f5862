/*
 * Opens the activity's time picker when the bound TextView is clicked.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarTextClickListener implements View.OnClickListener {

    private final CompanyCarActivity2 activity;
    private final TextView view;

    public CompanyCarTextClickListener(CompanyCarActivity2 activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // showTimePickerFor gets the bound TextView first; only then is the picker from
        // getTimePicker shown, starting from getCurrentTime.
        CompanyCarActivity2.showTimePickerFor(activity, view);
        CompanyCarActivity2.getTimePicker(activity).show(CompanyCarActivity2.getCurrentTime(activity));
    }

}
