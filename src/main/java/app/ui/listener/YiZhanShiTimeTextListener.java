/*
 * When the date picker reports a choice, writes the first four characters of the timestamp into
 * the given text view. The timestamp must have at least four characters, or substring throws.
 */
package app.ui.listener;

import android.widget.TextView;

import app.widget.DatePickerDialog;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiTimeTextListener implements DatePickerDialog.TimePickerListener {
    public final YiZhanShiCompanyCarActivity activity;
    public final TextView textView;

    public YiZhanShiTimeTextListener(YiZhanShiCompanyCarActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTimeSelected(String timestamp) {
        textView.setText(timestamp.substring(0, 4));
    }
}
