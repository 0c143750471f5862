/*
 * Receives a picked time string and writes it into the given TextView, but only for type 1.
 */
package app.ui.listener;

import android.widget.TextView;

import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

import app.widget.DatePickerDialog;

/**
 * 时间选择回调
 */
public class NewShenPiTimeCallback implements DatePickerDialog.TimePickerListener {

    private final NewShenPiXiangQingActivity activity;
    private final int type;
    private final TextView textView;

    public NewShenPiTimeCallback(NewShenPiXiangQingActivity activity, int type, TextView textView) {
        this.activity = activity;
        this.type = type;
        this.textView = textView;
    }

    @Override
    public void onTimeSelected(String time) {
        // Other type values ignore the selection entirely.
        if (type == 1) {
            textView.setText(time);
        }
    }
}
