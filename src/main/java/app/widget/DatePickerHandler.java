/*
 * Each message moves the picker's move offset one 10-unit step towards zero and redraws the
 * picker. Once less than one step is left, it snaps the offset to zero, cancels and clears the
 * scroll task, and reports the scroll as finished.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.view.DatePickerView;

public class DatePickerHandler extends Handler {
    public final DatePickerView picker;

    public DatePickerHandler(DatePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void handleMessage(Message msg) {
        // Snap to rest once the remaining offset is below one step, otherwise move one step towards zero
        if (Math.abs(DatePickerView.getMoveOffset(picker)) < 10.0F) {
            DatePickerView.setMoveOffset(picker, 0.0F);
            // The null check lets the finish callback fire only once, even if more messages arrive
            // after the task has been cleared.
            if (DatePickerView.getScrollTask(picker) != null) {
                DatePickerView.getScrollTask(picker).cancel();
                DatePickerView.setScrollTask(picker, null);
                DatePickerView.onScrollFinished(picker);
            }
        } else {
            // Dividing the offset by its absolute value gives its sign, so 35 becomes 25 and -35
            // becomes -25.
            DatePickerView.setMoveOffset(picker, DatePickerView.getMoveOffset(picker) - DatePickerView.getMoveOffset(picker) / Math.abs(DatePickerView.getMoveOffset(picker)) * 10.0F);
        }
        picker.invalidate();

    }
}
