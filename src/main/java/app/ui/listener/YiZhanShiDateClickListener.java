/*
 * Debounced click handler bound to one TextView. Each accepted click calls showTimePickerFor with
 * that view and then shows the activity's datePicker at currentTime.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import app.util.DebouncedClickListener;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiDateClickListener extends DebouncedClickListener {
    public final YiZhanShiCompanyCarActivity activity;
    public final TextView textView;

    public YiZhanShiDateClickListener(YiZhanShiCompanyCarActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onSafeClick(View v) {
        // The body matches YiZhanShiCarClickListener's; only the class differs.
        activity.showTimePickerFor(textView);
        activity.datePicker.show(activity.currentTime);
    }
}
