/*
 * Applies a picked date-time to the rental order. A picker type of 1 sets the start time and any
 * other value sets the end time; each writes its month/day label and weekday-plus-time label. Once
 * both ends are non-empty, it recomputes the day count, storing it as the lease number and showing
 * it with a "天" suffix.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ZuCheOrderActivity;

import app.util.DateUtils;
import app.widget.DatePickerDialog;

public class DateSelectCallback implements DatePickerDialog.TimePickerListener {
    public final ZuCheOrderActivity activity;
    public final int pickerType;

    public DateSelectCallback(ZuCheOrderActivity zuCheOrderActivity, int type) {
        activity = zuCheOrderActivity;
        pickerType = type;
    }

    @Override
    public void onTimeSelected(String selectedTime) {
        if (pickerType == 1) {
            activity.startTime = selectedTime;
            activity.userTime = activity.startTime;
            // The value is read by fixed offsets in the shape yyyy-MM-dd HH:mm. Characters 5–7
            // give the month, 8–10 the day and 11–16 the HH:mm part, so a shorter string throws
            // StringIndexOutOfBoundsException.
            activity.qishiYearmonthdaty.setText(selectedTime.substring(5, 7) + "月"
                    + selectedTime.substring(8, 10) + "日");
            activity.qishitime.setText(DateUtils.getWeekday(selectedTime) + selectedTime.substring(11, 16));
        } else {
            activity.endTime = selectedTime;
            activity.returnTime = activity.endTime;
            activity.jieshuYearmonthdaty.setText(selectedTime.substring(5, 7) + "月"
                    + selectedTime.substring(8, 10) + "日");
            activity.tv_jieshuTime.setText(DateUtils.getWeekday(selectedTime) + selectedTime.substring(11, 16));
        }
        // Both times must be non-null before the first callback. The day count is shown only
        // once both ends are set.
        if (!activity.startTime.equals("") && !activity.endTime.equals("")) {
            ZuCheOrderActivity.setLeaseNumber(activity, DateUtils.countDays(activity.startTime, activity.endTime));
            activity.shijiancha.setText(DateUtils.countDays(activity.startTime, activity.endTime) + "天");
        }

    }
}
