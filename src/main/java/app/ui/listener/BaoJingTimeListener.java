/*
 * Reacts to a date-time chosen in the picker by resetting the alarm-record screen to that moment.
 * The chosen value becomes the activity's timeMillis, which seeds a new date strip that is
 * selected and scrolled to its first entry. The query window then runs from the chosen minute to
 * the end of that day, and the warning list is fetched for it.
 */
package app.ui.listener;

import app.util.TimeUtils;
import app.widget.DatePickerDialog;

import com.example.ywt.work.activity.Activity_BaoJingJiLu;

public class BaoJingTimeListener implements DatePickerDialog.TimePickerListener {

    public final Activity_BaoJingJiLu activity;

    public BaoJingTimeListener(Activity_BaoJingJiLu activity) {
        this.activity = activity;
    }

    public String date;

    @Override
    public void onTimeSelected(String time) {
        // Throws NumberFormatException if the converted timestamp text is not numeric, and then
        // nothing below runs.
        activity.timeMillis = Long.parseLong(TimeUtils.toTimestampMinutes(time));
        Activity_BaoJingJiLu.getDateBeans(activity).clear();
        Activity_BaoJingJiLu.getDateBeans(activity).addAll(TimeUtils.buildDateList(activity.timeMillis));
        // The selection and the scroll both use position 0, so the highlighted entry and the
        // visible entry match.
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).setSelectedPosition(0);
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).setNewData(Activity_BaoJingJiLu.getDateBeans(activity));
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).notifyDataSetChanged();
        Activity_BaoJingJiLu.smoothScrollToItem(activity, Activity_BaoJingJiLu.getDateRecyclerView(activity), 0);
        // Keeps the first ten characters, the date part, so the end bound can be set to the last
        // second of that day.
        date = time.substring(0, 10);
        // The start and end must be set before queryWarnList so that it uses the new range. For
        // example, "yyyy-MM-dd HH:mm" gives a start of "yyyy-MM-dd HH:mm:00" and an end of
        // "yyyy-MM-dd 23:59:59".
        Activity_BaoJingJiLu.setStartTime(activity, time + ":00");
        Activity_BaoJingJiLu.setEndTime(activity, date + " 23:59:59");
        Activity_BaoJingJiLu.getDateSelectorAdapter(activity).notifyDataSetChanged();
        Activity_BaoJingJiLu.queryWarnList(activity);
    }
}
