/*
 * Turns a day picked for NewGuiJirActivity into a query start time and end time. When the picked
 * day matches the day of the activity's default start or default end, that default time is kept.
 * The playback is then reset.
 */
package app.ui.listener;

import app.util.TimePickerHelper;
import app.util.TimeUtils;

import com.example.ywt.work.activity.NewGuiJirActivity;

/**
 * 开始/结束日期 选择回调
 */
public class DateRangeSelectListener implements TimePickerHelper.OnTimeReturnListener {
    public final NewGuiJirActivity activity;

    public DateRangeSelectListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeReturn(String time, int tag) {
        // Only the day part, the first ten characters, is compared with the days of the default
        // start and the default end. If both match, the default range is used unchanged.
        if (TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(NewGuiJirActivity.getDefaultStartTime(activity).substring(0, 10)))
                && TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(NewGuiJirActivity.getDefaultEndTime(activity).substring(0, 10)))) {
            NewGuiJirActivity.setQueryStartTime(activity, NewGuiJirActivity.getDefaultStartTime(activity));
            NewGuiJirActivity.setQueryEndTime(activity,NewGuiJirActivity.getDefaultEndTime(activity));
        } else if (TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(NewGuiJirActivity.getDefaultStartTime(activity).substring(0, 10)))
                && !TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(NewGuiJirActivity.getDefaultEndTime(activity).substring(0, 10)))) {
            // The picked day equals only the default start day, so the default start is kept and
            // the range ends at 23:59:59. For example, defaults "D 08:00:00" to "E 10:00:00" with
            // D picked give "D 08:00:00" to "D 23:59:59".
            NewGuiJirActivity.setQueryStartTime(activity, NewGuiJirActivity.getDefaultStartTime(activity));
            NewGuiJirActivity.setQueryEndTime(activity,time.substring(0, 10) + " 23:59:59");
        } else if (!TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(NewGuiJirActivity.getDefaultStartTime(activity).substring(0, 10)))
                && TimeUtils.isSameDay(TimeUtils.parseDay(time.substring(0, 10)), TimeUtils.parseDay(NewGuiJirActivity.getDefaultEndTime(activity).substring(0, 10)))) {
            // The picked day equals only the default end day, so the range starts at 00:00:00 on
            // that day and keeps the default end time.
            NewGuiJirActivity.setQueryStartTime(activity,time.substring(0, 10) + " 00:00:00");
            NewGuiJirActivity.setQueryEndTime(activity,NewGuiJirActivity.getDefaultEndTime(activity));
        } else {
            // Neither day matches, so the whole picked day is queried, from 00:00:00 to 23:59:59.
            NewGuiJirActivity.setQueryStartTime(activity,time.substring(0, 10) + " 00:00:00");
            NewGuiJirActivity.setQueryEndTime(activity,time.substring(0, 10) + " 23:59:59");
        }
        // resetPlayback runs only after both query times have been set.
        activity.resetPlayback();
    }
}
