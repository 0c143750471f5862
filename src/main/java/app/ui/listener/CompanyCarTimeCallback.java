/*
 * Applies a date picked for the company car list as the start date (type 1) or the end date (any
 * other type), then reloads the list from its first page. The picked string is cut to its first
 * ten characters, the date part, and that same text goes both into the activity's stored value and
 * onto the label.
 */
package app.ui.listener;

import android.graphics.Color;

import app.widget.DatePickerDialog;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

public class CompanyCarTimeCallback implements DatePickerDialog.TimePickerListener {

    private final CompanyCarActivity activity;
    private final int pickerType;

    public CompanyCarTimeCallback(CompanyCarActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onTimeSelected(String mTime) {
        // 1是开始时间.2是结束时间.
        if (pickerType == 1) {
            CompanyCarActivity.setStartTime(activity, mTime.substring(0, 10));
            // Switches the icon and the text colour of the chosen field to show it now holds a
            // date.
            activity.ivStartTime.setImageResource(R.mipmap.service_datetime_up);
            activity.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvStartTime.setText(mTime.substring(0, 10));
        } else {
            CompanyCarActivity.setEndTime(activity, mTime.substring(0, 10));
            activity.ivEndTime.setImageResource(R.mipmap.service_datetime_up);
            activity.tvEndTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvEndTime.setText(mTime.substring(0, 10));
        }
        // The page goes back to 1 before loading, so the request below fetches page 1 for the new
        // date range.
        CompanyCarActivity.setPage(activity, 1);
        CompanyCarActivity.setLoading(activity, false);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
    }

}
