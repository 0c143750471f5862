/*
 * Responds to the reload tap on the hotel detail screen: it clears the loading flag, shows the
 * loading dialog and loads hotels again from page 1.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

/**
 * 提示信息点击监听
 */
public class HotelLoadClickListener implements Callback.OnReloadListener {
    public final YiZhanShiHotelDetailActivity activity;

    public HotelLoadClickListener(YiZhanShiHotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        activity.loading = false;
        activity.page = 1;
        // The loading dialog opens before the request, so the page shows activity during the
        // reload.
        ThemeActivity.showLoading(activity);
        activity.loadHotels(activity.page);
    }
}
