/*
 * Time picker callback for YiZhanShiOrangeCarMessageActivity. It writes the picked start time into
 * the activity's fields and start-time row, then asks the activity to update the return time.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;

import com.example.ywt.work.activity.YiZhanShiOrangeCarMessageActivity;

public class OrangeCarStartTimeCallback implements DatePickerDialog.TimePickerListener {
    public final YiZhanShiOrangeCarMessageActivity activity;
    /**
     * Identifies which picker opened this callback. Any value other than 3 makes the callback do
     * nothing.
     */
    public final int index;

    public OrangeCarStartTimeCallback(YiZhanShiOrangeCarMessageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTimeSelected(String str) {
        // Only index 3 is acted on. userTime appends seconds to the picked value, so "08:30"
        // becomes "08:30:00".
        if (index == 3) {
            activity.spareTextH = str;
            activity.userTime = activity.spareTextH + ":00";
            // The row shows the picked value without the added seconds.
            activity.cvKsSj.getRightTextView().setText(activity.spareTextH);
            // Called after userTime is set, so the update sees the new start time.
            YiZhanShiOrangeCarMessageActivity.accessUpdateReturnTime(activity);
        }
    }
}
