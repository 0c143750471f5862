package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

/**
 * 提示信息点击监听
 */
public class HotelLoadClickListener implements b.g.a.a.b_2.a_2 {
    public final YiZhanShiHotelDetailActivity activity;

    public HotelLoadClickListener(YiZhanShiHotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Retry always restarts from page 1 with the loading dialog shown and isLoading cleared.
        activity.loading = false;
        activity.page = 1;
        ThemeActivity.showLoading(activity);
        activity.loadHotels(activity.page);
    }
}
