/*
 * Pull-to-refresh handler that reselects the first entry in the date list. It sets the query range
 * to that entry's whole day and reloads trip data.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class XingChengRefreshListener implements OnRefreshListener {
    public final NewXingChengBaoGaoActivity activity;
    public XingChengRefreshListener(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.getDateAdapter().setSelectedPosition(0);
        activity.getDateAdapter().notifyDataSetChanged();
        // A date string D gives a range from D 00:00:00 to D 23:59:59, and getDateList must not be
        // empty.
        activity.setStartTime(activity.getDateList().get(0).getRequestTime() + " 00:00:00");
        activity.setEndTime(activity.getDateList().get(0).getRequestTime() + " 23:59:59");
        activity.loadTripData();
    }
}
