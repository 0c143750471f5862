/*
 * Applies a picked time to the rental order screen, where the picker type chooses the field: 1 and
 * 2 set the start and end on the date-and-time labels, while 3 and any other value set the start
 * and end rows, whose form depends on the lease type. Each start path writes selectedStartTime and
 * userTime, and each end path writes pickedTime and returnTime. Most paths then pass the range to
 * dispatchTimeRange; type 3 calls triggerRefreshTime instead.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.ZuCheOrderActivity2;

import app.util.DateUtils;

public class ZuCheOrderTimeCallback implements DatePickerDialog.TimePickerListener {

    private final ZuCheOrderActivity2 activity;
    private final int pickerType;

    public ZuCheOrderTimeCallback(ZuCheOrderActivity2 activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onTimeSelected(String time) {
        if (pickerType == 1) {
            activity.selectedStartTime = time;
            activity.userTime = activity.selectedStartTime;
            // The date is read by position: characters 5–6 are the month, 8–9 the day and 11–15
            // the hour and minute, so the string needs at least 16 characters.
            activity.qishiYearmonthdaty.setText(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
            activity.qishitime.setText(DateUtils.getWeekday(time) + time.substring(11, 16));
            ZuCheOrderActivity2.dispatchTimeRange(activity, activity.selectedStartTime, activity.pickedTime);
        } else if (pickerType == 2) {
            activity.pickedTime = time;
            activity.returnTime = activity.pickedTime;
            activity.jieshuYearmonthdaty.setText(time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
            activity.tv_jieshuTime.setText(DateUtils.getWeekday(time) + time.substring(11, 16));
            ZuCheOrderActivity2.dispatchTimeRange(activity, activity.selectedStartTime, activity.pickedTime);
        } else if (pickerType == 3) {
            activity.selectedStartTime = time;
            // Any lease type other than "0" works in whole days: the time part is replaced by
            // midnight with seconds and only the date is shown, while lease type "0" keeps the
            // picked time and appends ":00" as seconds.
            if (!ZuCheOrderActivity2.getLeaseType(activity).equals("0")) {
                activity.userTime = activity.selectedStartTime.substring(0, 10) + " 00:00:00";
                activity.cvKsSj.getRightTextView().setText(activity.userTime.substring(0, 10));
            } else {
                activity.userTime = activity.selectedStartTime + ":00";
                activity.cvKsSj.getRightTextView().setText(activity.selectedStartTime);
            }
            ZuCheOrderActivity2.triggerRefreshTime(activity);
        } else {
            activity.pickedTime = time;
            if (!ZuCheOrderActivity2.getLeaseType(activity).equals("0")) {
                activity.returnTime = activity.pickedTime.substring(0, 10) + " 00:00:00";
                activity.cv_js_sc.getRightTextView().setText(activity.returnTime.substring(0, 10));
                // The end sent on is rebuilt from the date alone, giving the same midnight value
                // as returnTime.
                ZuCheOrderActivity2.dispatchTimeRange(activity, activity.userTime,
                        activity.returnTime.substring(0, 10) + " 00:00:00");
            } else {
                activity.returnTime = activity.pickedTime + ":00";
                activity.cv_js_sc.getRightTextView().setText(activity.pickedTime);
                ZuCheOrderActivity2.dispatchTimeRange(activity, activity.userTime, activity.returnTime);
            }
        }
    }

}
