/*
 * Receives a picked date-time for a CarApplyFragment, stores it as the start or end time by
 * pickerType and shows it as month-day and weekday-time text, then shows the duration once both
 * ends are set.
 */
package app.car.add;

import android.util.Log;

import app.util.DateUtils;
import app.widget.DatePickerDialog;

/**
 * 日期时间选择回调
 */
public class DateTimePickCallback implements DatePickerDialog.TimePickerListener {

    public final CarApplyFragment owner;
    public final int pickerType;

    public DateTimePickCallback(CarApplyFragment owner, int pickerType) {
        this.owner = owner;
        this.pickerType = pickerType;
    }

    @Override
    public void onTimeSelected(String time) {
        Log.e("time", time);
        // pickerType 1 fills the start fields; any other value fills the end fields.
        if (pickerType == 1) {
            owner.startTime = time;

            // Expects text laid out as yyyy-MM-dd HH:mm: characters 5–7 give the month, 8–10 the
            // day and 11–16 the hour and minute; a string shorter than 16 characters throws.
            CarApplyFragment.getStartDateText(owner).setText(time
                    .substring(5, 7)
                    + "月" + time.substring(8, 10) + "日");
            CarApplyFragment.getStartTimeText(owner).setText(DateUtils.getWeekday(time) + time.substring(11, 16));
        } else {
            owner.endTime = time;
            CarApplyFragment.getEndDateText(owner).setText(time
                    .substring(5, 7)
                    + "月" + time.substring(8, 10) + "日");
            CarApplyFragment.getEndTimeText(owner).setText(DateUtils.getWeekday(time) + time.substring(11, 16));
        }

        // Calling equals here needs both times non-null; the duration appears only when neither is
        // empty.
        if (!owner.startTime.equals("") && !owner.endTime.equals("")) {
            CarApplyFragment.getTipText(owner).setText("" + DateUtils.formatDuration(owner.startTime, owner.endTime));
        }
    }
}
