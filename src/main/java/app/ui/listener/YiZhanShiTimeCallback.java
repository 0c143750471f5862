/*
 * Stores a picked time on one trip in YiZhanShiDiyiYeActivity's trip list and then redraws the
 * list so the new time shows.
 */
package app.ui.listener;

import app.widget.DatePickerDialog;
import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;

/**
 * Sets the start time (type 1) or the end time (other types) of the trip at the given position.
 */
public class YiZhanShiTimeCallback implements DatePickerDialog.TimePickerListener {

    private final YiZhanShiDiyiYeActivity activity;
    private final int pickerType;
    private final int position;

    public YiZhanShiTimeCallback(YiZhanShiDiyiYeActivity activity, int pickerType, int position) {
        this.activity = activity;
        this.pickerType = pickerType;
        this.position = position;
    }

    @Override
    public void onTimeSelected(String time) {
        if (pickerType == 1) {
            // The position must still index the trip list when the picker returns, since get
            // throws for an index past its end.
            YiZhanShiDiyiYeActivity.getTrips(activity).get(position).setStartTime(time);
            // The same list is handed back to the adapter, and notifyDataSetChanged then redraws
            // every row, including the edited one.
            YiZhanShiDiyiYeActivity.getAdapter(activity).setNewData(YiZhanShiDiyiYeActivity.getTrips(activity));
            YiZhanShiDiyiYeActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            YiZhanShiDiyiYeActivity.getTrips(activity).get(position).setEndTime(time);
            YiZhanShiDiyiYeActivity.getAdapter(activity).setNewData(YiZhanShiDiyiYeActivity.getTrips(activity));
            YiZhanShiDiyiYeActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
