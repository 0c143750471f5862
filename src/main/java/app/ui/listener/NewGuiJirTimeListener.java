/*
 * Rebuilds NewGuiJirActivity's date strip from a picked time and restarts playback. The strip is
 * refilled from the picked timestamp and index 0 is selected. The query range then runs from the
 * picked minute to the end of that date.
 */
package app.ui.listener;

import app.util.TimeUtils;
import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.bean.DateBean;

import java.util.List;

/**
 * 日期选择回调
 *
 * 以选中时间重建日期列表，选中第一天，设置查询起止时间并重新加载。
 */
public class NewGuiJirTimeListener implements DatePickerDialog.TimePickerListener {
    public final NewGuiJirActivity activity;
    public String value;

    public NewGuiJirTimeListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String time) {
        // lastTimestamp is set before the list is rebuilt because the rebuild reads it back.
        activity.lastTimestamp = Long.parseLong(TimeUtils.toTimestampMinutes(time));
        NewGuiJirActivity.getDateList(activity).clear();
        List<DateBean> list = TimeUtils.buildDateListWithinThreeMonths(activity.lastTimestamp.longValue());
        NewGuiJirActivity.getDateList(activity).addAll(list);

        NewGuiJirActivity.getDateAdapter(activity).setSelectedPosition(0);
        NewGuiJirActivity.getDateAdapter(activity).setNewData(NewGuiJirActivity.getDateList(activity));
        NewGuiJirActivity.getDateAdapter(activity).notifyDataSetChanged();
        NewGuiJirActivity.selectDate(activity,NewGuiJirActivity.getDateView(activity),0);

        value = time.substring(0, 10);
        // The picked time carries no seconds. "yyyy-MM-dd HH:mm" gives start "yyyy-MM-dd HH:mm:00"
        // and end "yyyy-MM-dd 23:59:59".
        NewGuiJirActivity.setStartTime(activity,time + ":00");
        NewGuiJirActivity.setEndTime(activity,value + " 23:59:59");

        NewGuiJirActivity.getDateAdapter(activity).notifyDataSetChanged();


        // resetPlayback runs last, after the start and end times are set.
        activity.resetPlayback();

    }
}
