/*
 * Reacts to a date range picked on the approval list. The type given at construction decides
 * whether the range becomes the creation-time filter or the handling-time filter on the activity.
 * That filter's header is then marked as selected and the list reloads from its first page.
 */
package app.ui.listener;

import android.graphics.Color;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

import app.widget.datepicker.DateRangeController;

public class ApprovDateRangeListener implements DateRangeController.OnRangeSelectedListener {
    public final ApprovListActivity activity;
    /**
     * Holding 1 selects the creation-time filter and header; any other value selects the
     * handling-time one.
     */
    public final int isStartTime;

    public ApprovDateRangeListener(ApprovListActivity activity, int type) {
        this.activity = activity;
        this.isStartTime = type;
    }

    @Override
    public void onRangeSelected(String start, String end) {
        if (isStartTime == 1) {
            // Only the first 10 characters of each string are kept, so both must be at least that
            // long. The start is padded to the start of its day and the end to its last second.
            activity.setCreateStart(start.substring(0, 10) + " 00:00:00");
            activity.setCreateEnd(end.substring(0, 10) + " 23:59:59");
            activity.ivStartTime.setImageResource(R.drawable.business_car_xiala_xuanzhong);
            activity.tvStartTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvStartTime.setText(start.substring(0, 10) + "-" + end.substring(0, 10));
        }else{
            activity.setDealStart(start.substring(0, 10) + " 00:00:00");
            activity.setDealEnd(end.substring(0, 10) + " 23:59:59");
            activity.ivEndTime.setImageResource(R.drawable.business_car_xiala_xuanzhong);
            activity.tvEndTime.setTextColor(Color.parseColor("#4A8AFF"));
            activity.tvEndTime.setText(start.substring(0, 10) + "-" + end.substring(0, 10));
        }
        // Resetting to page 1 with load-more off makes the reload replace the list instead of
        // appending to it.
        activity.setPageNo(1);
        activity.setLoadMore(false);
        ThemeActivity.showLoading(activity);
        activity.loadData(activity.getPageNo());
    }
}
