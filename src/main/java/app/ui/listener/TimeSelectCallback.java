/*
 * Receives a picked time for ZuCheOrderCheXingActivity. Only type 3 is handled; other types are
 * ignored.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;

import app.widget.DatePickerDialog;

public class TimeSelectCallback implements DatePickerDialog.TimePickerListener {
    public final ZuCheOrderCheXingActivity activity;
    public final int type;

    public TimeSelectCallback(ZuCheOrderCheXingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onTimeSelected(String text) {
        if (type == 3) {
            activity.pendingText = text;
            // The first 10 characters of the picked text become the start date at midnight, and
            // the view shows just that date. refreshReturnTime runs after startTime is set, so it
            // reads the new value.
            activity.startTime = activity.pendingText.substring(0, 10) + " " + "00:00:00";
            activity.cvKsSj.getRightTextView().setText(activity.startTime.substring(0, 10));
            activity.refreshReturnTime();
        }
    }
}
