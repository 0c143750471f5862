/*
 * Turns a day picked in the time picker into a query window on the activity, clipped to its start
 * and end dates. On the start day the window begins at the start date, on the end day it stops at
 * the end date, and on any other day it covers the picked day from 00:00:00 to 23:59:59. After
 * both bounds are set it calls callResetPlayState.
 */
package app.ui.listener;

import app.util.TimePickerHelper;
import app.util.TimeUtils;

import com.example.ywt.work.activity.NewGuiJirActivity2;

public class GuiJirDateSelectListener implements TimePickerHelper.OnTimeReturnListener {
    public final NewGuiJirActivity2 activity;

    public GuiJirDateSelectListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeReturn(String time, int position) {
        // Each check compares only the first ten characters of the picked value against the first
        // ten of the start or end date. When all three fall on the same day, both bounds are
        // copied unchanged.
        if (TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(activity.getStartDate().substring(0, 10))) &&
                TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(activity.getEndDate().substring(0, 10)))) {
            activity.setStartTime(activity.getStartDate());
            activity.setEndTime(activity.getEndDate());
        } else if (TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(activity.getStartDate().substring(0, 10))) &&
                !TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(activity.getEndDate().substring(0, 10)))) {
            activity.setStartTime(activity.getStartDate());
            activity.setEndTime(time.substring(0, 10) + " 23:59:59");
        } else if (!TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(activity.getStartDate().substring(0, 10))) &&
                TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(activity.getEndDate().substring(0, 10)))) {
            // For example, picking the end day when the start date lies on an earlier day gives a
            // start of that day at 00:00:00 and an end equal to the end date.
            activity.setStartTime(time.substring(0, 10) + " 00:00:00");
            activity.setEndTime(activity.getEndDate());
        } else {
            activity.setStartTime(time.substring(0, 10) + " 00:00:00");
            activity.setEndTime(time.substring(0, 10) + " 23:59:59");
        }
        activity.callResetPlayState();
    }
}
