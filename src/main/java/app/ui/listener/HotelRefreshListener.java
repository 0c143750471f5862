/*
 * Reloads the hotel list from the first page on pull to refresh.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;

public class HotelRefreshListener implements OnRefreshListener {

    public final YiZhanShiHotelActivity activity;

    public HotelRefreshListener(YiZhanShiHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the loading-more flag that the load-more listener sets to true, and resets the
        // page to 1, before page 1 is requested.
        YiZhanShiHotelActivity.setLoading(activity, false);
        YiZhanShiHotelActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        YiZhanShiHotelActivity.loadHotelsFor(activity, YiZhanShiHotelActivity.getPage(activity));
    }
}
