/*
 * Resets the trip report to a picked time. The date strip is rebuilt from that time, with the
 * first entry selected and scrolled into view. The query window is set from the picked minute to
 * the end of the same day, and trip data is then loaded.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;

import app.util.TimeUtils;
import app.widget.DatePickerDialog;

public class TripReportTimeCallback implements DatePickerDialog.TimePickerListener {

    /**
     * Holds the first ten characters of the last picked time, which serve as the day part of the
     * end time.
     */
    public String selectedDate;
    public final NewXingChengBaoGaoActivity activity;

    public TripReportTimeCallback(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        // If the value from toTimestampMinutes is not a plain long, parseLong throws before any
        // list or window state changes.
        activity.timestamp = Long.parseLong(TimeUtils.toTimestampMinutes(time));
        NewXingChengBaoGaoActivity.getDateList(activity).clear();
        NewXingChengBaoGaoActivity.getDateList(activity).addAll(TimeUtils.buildDateList(activity.timestamp));
        NewXingChengBaoGaoActivity.getDateAdapter(activity).setSelectedPosition(0);
        NewXingChengBaoGaoActivity.getDateAdapter(activity).setNewData(NewXingChengBaoGaoActivity.getDateList(activity));
        NewXingChengBaoGaoActivity.getDateAdapter(activity).notifyDataSetChanged();
        NewXingChengBaoGaoActivity.scrollRecyclerTo(activity, NewXingChengBaoGaoActivity.getRvDate(activity), 0);
        // The time string is expected to be a ten-character date followed by hours and minutes.
        // ":00" completes the start, and the date part plus " 23:59:59" forms the end. A string
        // shorter than ten characters makes substring throw.
        selectedDate = time.substring(0, 10);
        NewXingChengBaoGaoActivity.setStartTime(activity, time + ":00");
        NewXingChengBaoGaoActivity.setEndTime(activity, selectedDate + " 23:59:59");
        NewXingChengBaoGaoActivity.getDateAdapter(activity).notifyDataSetChanged();
        NewXingChengBaoGaoActivity.loadTripDataFor(activity);
    }
}
