/*
 * Receives the time chosen in a DatePickerDialog and writes it to one of two pairs of
 * ShenPiJiaYouActivity fields, chosen by the pick type given at construction.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;

public class ShenPiTimePickListener implements DatePickerDialog.TimePickerListener {

    public final ShenPiJiaYouActivity activity;
    public final int pickType;

    public ShenPiTimePickListener(ShenPiJiaYouActivity activity, int t) {
        this.activity = activity;
        this.pickType = t;
    }

    @Override
    public void onTimeSelected(String time) {
        // pickType 1 fills tv_time and selectedBackTime; any other value fills tv_back_time and
        // pendingText.
        if (pickType == 1) {
            activity.tv_time.setText(time);
            activity.selectedBackTime = time;
        } else {
            activity.tv_back_time.setText(time);
            activity.pendingText = time;
        }
    }
}
