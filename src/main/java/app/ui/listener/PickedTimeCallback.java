/*
 * Writes a picked time into one of two fields of ShenPiWeiBaoActivity: type 1 sets the cvWbsj row
 * and backTimeText, and any other type sets the cvBackTime row and unusedValue, in each case with
 * the full string as picked.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;

public class PickedTimeCallback implements DatePickerDialog.TimePickerListener {

    private final ShenPiWeiBaoActivity activity;
    private final int pickerType;

    public PickedTimeCallback(ShenPiWeiBaoActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onTimeSelected(String time) {
        if (pickerType == 1) {
            activity.cvWbsj.getRightTextView().setText(time);
            activity.backTimeText = time;
        } else {
            activity.unusedValue = time;
            activity.cvBackTime.getRightTextView().setText(time);
        }
    }

}
