/*
 * Restarts YiZhanShiHotelDetailActivity's hotel list from page 1 when the user pulls to refresh.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

public class HotelDetailRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    /**
     * 刷新监听
     */
    public final YiZhanShiHotelDetailActivity activity;

    public HotelDetailRefreshListener(YiZhanShiHotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh does the same reset as the retry click: page 1, isLoading cleared and
        // the loading dialog shown.
        activity.loading = false;
        // page is set before loadHotels reads it, so the request asks for page 1 whatever page the
        // list had reached.
        activity.page = 1;
        ThemeActivity.showLoading(activity);
        activity.loadHotels(activity.page);
    }
}
