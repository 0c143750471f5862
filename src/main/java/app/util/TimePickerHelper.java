/*
 * Shows a year-month-day wheel picker that starts on the first time text and is limited to the
 * dates between the two texts. When the user confirms, a TimeSelectListener built with the given
 * position formats the choice and hands it, with that position, to the listener stored here.
 * setListener must therefore be called before a pick is confirmed.
 */
package app.util;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

public class TimePickerHelper {


    public OnTimeReturnListener listener;

    public static OnTimeReturnListener getListener(TimePickerHelper picker) {
        return picker.listener;
    }

    public void setListener(OnTimeReturnListener listener) {
        this.listener = listener;
    }

    public interface OnTimeReturnListener {
        void onTimeReturn(String time, int position);
    }

    public void showTimePicker(Context context, String start_time, String end_time, int position) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, hence the -1 on the month that TimeUtils reads.
        // set(year, month, day) leaves the hour and minute at the current time's values.
        selectedDate.set(TimeUtils.getYear(start_time), TimeUtils.getMonth(start_time) - 1, TimeUtils.getDay(start_time));
        startDate.set(TimeUtils.getYear(start_time), TimeUtils.getMonth(start_time) - 1, TimeUtils.getDay(start_time));
        endDate.set(TimeUtils.getYear(end_time), TimeUtils.getMonth(end_time) - 1, TimeUtils.getDay(end_time));
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimeSelectListener(this, position))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("请选择")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(0xFF000000)
                .setSubmitColor(0xFF0000FF)
                .setCancelColor(0xFF0000FF)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        pvTime.show();
    }

}
