/*
 * Date-picker callback for CompanyCarActivity2 that shows only the leading part of the chosen time
 * in the given TextView.
 */
package app.ui.listener;

import android.widget.TextView;

import app.widget.DatePickerDialog;

import com.example.ywt.work.activity.CompanyCarActivity2;

public class DateYearTextListener implements DatePickerDialog.TimePickerListener {
    public final CompanyCarActivity2 activity;
    public final TextView dateView;

    public DateYearTextListener(CompanyCarActivity2 activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onTimeSelected(String time) {
        // substring(0, 4) keeps the first four characters, the year when the string starts with
        // one, and throws if fewer than four characters arrive.
        dateView.setText(time.substring(0, 4));
    }
}
