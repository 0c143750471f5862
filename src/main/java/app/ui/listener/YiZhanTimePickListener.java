/*
 * Applies a date picked for the company car filter. Position 1 sets the start date and any other
 * value sets the end date; either choice restarts loading from page 1.
 */
package app.ui.listener;

import android.graphics.Color;

import app.widget.DatePickerDialog;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

/**
 * YiZhanTimePickListener — DatePickerDialog.TimePickerListener 实现。
 */
public class YiZhanTimePickListener implements DatePickerDialog.TimePickerListener {
    private final YiZhanShiCompanyCarActivity activity;
    /**
     * Set by the caller: 1 for the start-time control, anything else for the end-time control.
     */
    private final int position;

    public YiZhanTimePickListener(YiZhanShiCompanyCarActivity a, int pos) {
        this.activity = a;
        this.position = pos;
    }

    @Override
    public void onTimeSelected(String time) {
        if (position == 1) {
            // Only the first ten characters of time are stored and shown. A shorter string makes
            // substring throw StringIndexOutOfBoundsException.
            YiZhanShiCompanyCarActivity.setStartTime(activity, time.substring(0, 10));
            activity.ivStartTime.setImageResource(R.drawable.filter_arrow_selected);
            activity.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvStartTime.setText(time.substring(0, 10));
        } else {
            YiZhanShiCompanyCarActivity.setEndTime(activity, time.substring(0, 10));
            activity.ivEndTime.setImageResource(R.drawable.filter_arrow_selected);
            activity.tvEndTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvEndTime.setText(time.substring(0, 10));
        }
        // Resetting page to 1 and the loading flag to false before the request makes the list
        // start over from the first page under the new date.
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        YiZhanShiCompanyCarActivity.setLoading(activity, false);
        ThemeActivity.showLoading(activity);
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
    }
}
