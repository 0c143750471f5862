/*
 * Applies a time chosen in the picker to the playback screen. It rebuilds the date strip from the
 * chosen moment, selects and scrolls to its first entry, sets the query window to run from that
 * minute to the end of the same day, and resets playback.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewGuiJirActivity2;

import app.util.TimeUtils;
import app.widget.DatePickerDialog;

public class TimeSelectListener implements DatePickerDialog.TimePickerListener {

    public final NewGuiJirActivity2 activity;
    /**
     * dayStart holds the first ten characters of the last selected time string.
     */
    public String dayStart;
    public TimeSelectListener(NewGuiJirActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String str) {
        // lastClickTime becomes the parsed minute timestamp, which then seeds the rebuilt date
        // list.
        this.activity.lastClickTime = Long.parseLong(TimeUtils.toTimestampMinutes(str));
        NewGuiJirActivity2.getDateList(activity).clear();
        NewGuiJirActivity2.getDateList(activity).addAll(TimeUtils.buildDateList(this.activity.lastClickTime.longValue()));
        // The selection resets to entry 0 before new data arrives, so the strip starts from the
        // chosen day.
        NewGuiJirActivity2.getDateAdapter(activity).setSelectedPosition(0);
        NewGuiJirActivity2.getDateAdapter(activity).setNewData(NewGuiJirActivity2.getDateList(activity));
        NewGuiJirActivity2.getDateAdapter(activity).notifyDataSetChanged();
        NewGuiJirActivity2.invokeScrollToPosition(activity, NewGuiJirActivity2.getDateRecyclerView(activity), 0);
        // str must be at least ten characters long or substring throws. The time of day is
        // dropped, leaving the date prefix.
        dayStart = str.substring(0, 10);
        // The minute-precision string gets ":00" seconds for the start, and the end is the same
        // date at " 23:59:59".
        NewGuiJirActivity2.setStartTime(activity, str + ":00");
        NewGuiJirActivity2.setEndTime(activity, dayStart + " 23:59:59");
        NewGuiJirActivity2.getDateAdapter(activity).notifyDataSetChanged();
        NewGuiJirActivity2.callResetPlayState(activity);
    }
}
