/*
 * Loads the next hotel page when the adapter asks for more rows, with a loading indicator shown.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;

public class HotelLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final YiZhanShiHotelActivity activity;

    public HotelLoadMoreListener(YiZhanShiHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before it is read, so the request uses the new page. For example,
        // page 2 becomes 3.
        YiZhanShiHotelActivity.setLoading(activity, true);
        YiZhanShiHotelActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        YiZhanShiHotelActivity.loadHotelsFor(activity, YiZhanShiHotelActivity.getPage(activity));
    }
}
