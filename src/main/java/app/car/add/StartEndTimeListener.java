/*
 * Applies a time picked on the ride-order screen. pickType 1 sets the start time and its day and
 * time rows; any other value sets the end. Once both times are non-empty, the span between them is
 * written to routeDistanceText.
 */
package app.car.add;

import android.util.Log;

import app.util.DateUtils;
import app.widget.DatePickerDialog;

public class StartEndTimeListener implements DatePickerDialog.TimePickerListener {

    private final RideOrderFragment fragment;
    private final int pickType;

    public StartEndTimeListener(RideOrderFragment fragment, int pickType) {
        this.fragment = fragment;
        this.pickType = pickType;
    }

    @Override
    public void onTimeSelected(String time) {
        Log.e("time", time);
        if (pickType == 1) {
            fragment.startTime = time;
            // Indices follow "yyyy-MM-dd HH:mm": characters 5 to 7 are the month, 8 to 10 the day,
            // and 11 to 16 HH:mm, shown after the weekday name.
            fragment.startDayText.setText(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
            fragment.startTimeText.setText(DateUtils.getWeekday(time) + time.substring(11, 16));
        } else {
            fragment.endTime = time;
            fragment.endDayText.setText(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
            fragment.endTimeText.setText(DateUtils.getWeekday(time) + time.substring(11, 16));
        }

        if (!fragment.startTime.equals("") && !fragment.endTime.equals("")) {
            // routeDistanceText shows the time span from DateUtils.formatDuration, while
            // distanceText holds the route distance.
            fragment.routeDistanceText.setText("" + DateUtils.formatDuration(fragment.startTime, fragment.endTime));
        }
    }
}
