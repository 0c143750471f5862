/*
 * Receives a picked time string, keeps its first ten characters plus a midnight time in
 * selectedDate, and shows only those ten characters in the input's right text.
 */
package app.adapter.listener;

import app.widget.DatePickerDialog;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.view.CustomInputView;

/**
 * 日期选择监听
 */
public class DatePickListener implements DatePickerDialog.TimePickerListener {
    public final QingKuangLuRuAdapter adapter;
    public final CustomInputView view;
    public String selectedDate;
    
    public DatePickListener(QingKuangLuRuAdapter adapter, CustomInputView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onTimeSelected(String time) {
        // Input shorter than ten characters throws; for example, a yyyy-MM-dd prefix becomes that
        // prefix followed by " 00:00:00".
        selectedDate = time.substring(0, 10) + " 00:00:00";
        view.getRightTextView().setText(selectedDate.substring(0, 10));
    }
}
