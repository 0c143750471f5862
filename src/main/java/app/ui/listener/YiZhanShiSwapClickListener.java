/*
 * Click handler on the YiZhanShi first page. It grows the activity's shared trip list by one entry
 * and redraws the list through the activity's adapter.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

public class YiZhanShiSwapClickListener implements View.OnClickListener {
    public final YiZhanShiDiyiYeActivity activity;

    public YiZhanShiSwapClickListener(YiZhanShiDiyiYeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Insert a new entry of type "3" just before the last trip entry
        YiZhanShiTuJingDianBean lastTrip = YiZhanShiDiyiYeActivity.getTrips(activity).get(YiZhanShiDiyiYeActivity.getTrips(activity).size() - 1);
        // The list must hold at least one entry, or the get above throws
        // IndexOutOfBoundsException. Removing and re-adding the last entry keeps it at the end, so
        // [A, B] becomes [A, new, B].
        YiZhanShiDiyiYeActivity.getTrips(activity).remove(YiZhanShiDiyiYeActivity.getTrips(activity).size() - 1);
        YiZhanShiTuJingDianBean addTrip = new YiZhanShiTuJingDianBean();
        addTrip.setType("3");
        YiZhanShiDiyiYeActivity.getTrips(activity).add(addTrip);
        YiZhanShiDiyiYeActivity.getTrips(activity).add(lastTrip);
        // The same list object is passed back to the adapter, then a full refresh redraws every
        // row.
        YiZhanShiDiyiYeActivity.getAdapter(activity).setNewData(YiZhanShiDiyiYeActivity.getTrips(activity));
        YiZhanShiDiyiYeActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
