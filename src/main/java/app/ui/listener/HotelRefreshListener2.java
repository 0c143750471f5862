package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

public class HotelRefreshListener2 implements b.j.a.a.g.c_2 {
    /**
     * 刷新监听
     */
    public final YiZhanShiHotelDetailActivity activity;

    public HotelRefreshListener2(YiZhanShiHotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.a.a.j_2 refreshLayout) {
        // Pull-to-refresh does the same reset as the retry click: page 1, isLoading cleared and
        // the loading dialog shown.
        activity.isLoading = false;
        activity.page = 1;
        ThemeActivity.showLoading(activity);
        activity.loadHotelsFor(activity.page);
    }
}
