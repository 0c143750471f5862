/*
 * Receives the date chosen in a DatePickerDialog and writes it into the activity's start field
 * when type is 1 or its end field when type is 2. Any other type leaves the activity unchanged.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;

public class BaoXianTimeSelectListener implements DatePickerDialog.TimePickerListener {
    public final BaoXianQingKuangLuRuActivity activity;
    public final int type;
    public String time;

    public BaoXianTimeSelectListener(BaoXianQingKuangLuRuActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onTimeSelected(String timestamp) {
        // Only the first ten characters of the picked value are kept. The stored value is padded
        // back to a full timestamp at 00:00:00, while the text view shows the short form.
        time = timestamp.substring(0, 10);
        if (type == 1) {
            activity.cvStartTime.getRightTextView().setText(time);
            BaoXianQingKuangLuRuActivity.setStartDate(activity, time + " 00:00:00");
        } else if (type == 2) {
            activity.cvEndTime.getRightTextView().setText(time);
            BaoXianQingKuangLuRuActivity.setEndDate(activity, time + " 00:00:00");
        }
    }
}
