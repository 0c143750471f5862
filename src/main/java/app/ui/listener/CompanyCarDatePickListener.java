/*
 * Takes a time picked for CompanyCarActivity2 and stores its date part as the start or end filter.
 * It then highlights the matching filter icon and text and reloads the list from page 1 behind a
 * loading dialog.
 */
package app.ui.listener;

import android.graphics.Color;

import app.widget.DatePickerDialog;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * 开始/结束时间 选择回调
 */
public class CompanyCarDatePickListener implements DatePickerDialog.TimePickerListener {
    public final CompanyCarActivity2 activity;
    /**
     * A type of 1 selects the start-date filter; any other value selects the end date.
     */
    public final int type;

    public CompanyCarDatePickListener(CompanyCarActivity2 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onTimeSelected(String time) {
        if (type == 1) {
            // substring(0, 10) keeps the first ten characters, for example "yyyy-MM-dd" out of
            // "yyyy-MM-dd HH:mm". A time shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            CompanyCarActivity2.setStartDate(activity,time.substring(0, 10));
            activity.ivStartTime.setImageResource(R.drawable.filter_arrow_selected);
            activity.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvStartTime.setText(time.substring(0, 10));
        } else {
            CompanyCarActivity2.setEndDate(activity,time.substring(0, 10));
            activity.ivEndTime.setImageResource(R.drawable.filter_arrow_selected);
            activity.tvEndTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvEndTime.setText(time.substring(0, 10));
        }
        // 刷新
        CompanyCarActivity2.setPageNum(activity,1);
        CompanyCarActivity2.setLoadingMore(activity,false);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity2.loadPage(activity,CompanyCarActivity2.getPageNum(activity));
    }
}
