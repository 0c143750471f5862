/*
 * Extends the trip report's date strip when the view is pulled left. It builds new dates from the
 * request time of the last entry, appends them, and ends the pull. A pull-to-refresh does nothing.
 */
package app.ui.listener;

import com.example.ywt.view.PulToLeftViewGroupl;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.example.ywt.work.bean.DateBean;

import app.util.TimeUtils;

import java.util.List;

public class TripReportRefreshListener implements PulToLeftViewGroupl.OnPullLoadListener {
    public final NewXingChengBaoGaoActivity activity;

    public TripReportRefreshListener(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The date list must hold at least one entry, because its last entry's request time is the
        // base for the new dates.
        String lastDate = NewXingChengBaoGaoActivity.getDateList(activity).get(NewXingChengBaoGaoActivity.getDateList(activity).size() - 1).getRequestTime();
        long baseTimestamp = TimeUtils.toMillis(lastDate);
        List<DateBean> newDates = TimeUtils.buildDateList(baseTimestamp);
        // The first entry of the built list is discarded, and only the rest is appended to the
        // existing dates.
        newDates.remove(0);
        NewXingChengBaoGaoActivity.getDateList(activity).addAll(newDates);
        NewXingChengBaoGaoActivity.getDateAdapter(activity).setNewData(NewXingChengBaoGaoActivity.getDateList(activity));
        NewXingChengBaoGaoActivity.getDateAdapter(activity).notifyDataSetChanged();
        NewXingChengBaoGaoActivity.getPullToLeftView(activity).finishLoad();
    }
}
