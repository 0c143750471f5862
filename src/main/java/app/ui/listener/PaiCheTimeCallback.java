/*
 * Shows a picked date-time as the start (type 1) or the end (any other type) of PaiCheActivity's
 * time range and, once both ends are set, fills in the duration between them.
 */
package app.ui.listener;

import app.util.DateUtils;
import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.PaiCheActivity;

public class PaiCheTimeCallback implements DatePickerDialog.TimePickerListener {

    private final PaiCheActivity activity;
    private final int pickerType;

    public PaiCheTimeCallback(PaiCheActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onTimeSelected(String date) {
        if (pickerType == 1) {
            activity.startTime = date;
            // The string is read by position: characters 5–6 are the month and 8–9 the day, shown
            // as month 月 day 日, and 11–15 the hour and minute after the weekday, so the input
            // needs at least 16 characters.
            PaiCheActivity.getStartDateText(activity)
                    .setText(date.substring(5, 7) + "月" + date.substring(8, 10) + "日");
            PaiCheActivity.getStartTimeText(activity)
                    .setText(DateUtils.getWeekday(date) + date.substring(11, 16));
        } else {
            activity.endTime = date;
            PaiCheActivity.getEndDateText(activity)
                    .setText(date.substring(5, 7) + "月" + date.substring(8, 10) + "日");
            PaiCheActivity.getEndTimeText(activity)
                    .setText(DateUtils.getWeekday(date) + date.substring(11, 16));
        }
        // Both stored times must be non-null here; an empty string means that end has not been
        // picked, so no duration is shown.
        if (!activity.startTime.equals("") && !activity.endTime.equals("")) {
            PaiCheActivity.getPassByText(activity).setText(
                    "" + DateUtils.formatDuration(activity.startTime, activity.endTime));
        }
    }

}
