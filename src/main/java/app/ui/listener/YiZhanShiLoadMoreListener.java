/*
 * Loads the next page of hotels when the YiZhanShiHotelDetailActivity list asks for more. It sets
 * the loading flag, advances the page with nextPage, shows the loading indicator and calls
 * loadHotelsFor.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;

public class YiZhanShiLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final YiZhanShiHotelDetailActivity activity;

    public YiZhanShiLoadMoreListener(YiZhanShiHotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        YiZhanShiHotelDetailActivity.setLoading(activity, true);
        YiZhanShiHotelDetailActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        // getPage is read after nextPage, so the request uses the page that nextPage leaves.
        YiZhanShiHotelDetailActivity.loadHotelsFor(activity, YiZhanShiHotelDetailActivity.getPage(activity));
    }
}
