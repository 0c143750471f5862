/*
 * Reloads the hotel list from its first page when the LoadSir status view is tapped: it clears the
 * loading flag, sets page 1, shows the loading indicator and requests that page.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;

public class YiZhanShiHotelRefreshListener implements Callback.OnReloadListener {

    private final YiZhanShiHotelActivity activity;

    public YiZhanShiHotelRefreshListener(YiZhanShiHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        // The page is set before it is read back for the request, so a reload always asks for page
        // 1.
        YiZhanShiHotelActivity.setLoading(activity, false);
        YiZhanShiHotelActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        YiZhanShiHotelActivity.loadHotelsFor(activity, YiZhanShiHotelActivity.getPage(activity));
    }

}
