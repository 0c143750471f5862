package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;
import com.example.ywt.work.bean.YiZhanShiTuJingDianBean;

/**
 * Adds an empty type "3" entry to the trip list while keeping the final entry last.
 */
public class YiZhanShiSwapClickListener implements View.OnClickListener {
    public final YiZhanShiDiyiYeActivity activity;

    public YiZhanShiSwapClickListener(YiZhanShiDiyiYeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Insert a new entry of type "3" just before the last trip entry
        YiZhanShiTuJingDianBean lastTrip = activity.getTrips().get(activity.getTrips().size() - 1);
        // getTrips must hold at least one entry, or the size() - 1 index throws.
        activity.getTrips().remove(activity.getTrips().size() - 1);
        YiZhanShiTuJingDianBean addTrip = new YiZhanShiTuJingDianBean();
        addTrip.setType("3");
        activity.getTrips().add(addTrip);
        activity.getTrips().add(lastTrip);
        // The list is set again and redrawn, so the inserted row appears.
        activity.getAdapter().setNewData(activity.getTrips());
        activity.getAdapter().notifyDataSetChanged();
    }
}
