/*
 * Picker callback that formats the chosen date and passes it, with its stored position, to the
 * listener registered on the owning TimePickerHelper.
 */
package app.util;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSelectListener implements TimePickerView.OnTimeSelectListener {

    public final TimePickerHelper picker;
    public final int position;

    public TimeSelectListener(TimePickerHelper picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public void onTimeSelect(Date date, View v) {//选中事件回调
        DateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String time = dataFormat.format(date);
        // The listener is read at call time, so it is whichever one was last set on the picker; if
        // none was set, this throws a NullPointerException.
        TimePickerHelper.getListener(picker).onTimeReturn(time, position);
    }
}
