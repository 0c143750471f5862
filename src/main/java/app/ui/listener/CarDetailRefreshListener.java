/*
 * Reloads CarDetailActivity from its first page on pull-to-refresh. It clears the loading flag and
 * sets the page number to 1 before calling triggerLoadZhouQi, so the load starts with the page
 * already reset.
 */
package app.ui.listener;

import com.example.ywt.work.activity.CarDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CarDetailRefreshListener implements OnRefreshListener {
    private final CarDetailActivity activity;

    public CarDetailRefreshListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CarDetailActivity.setLoading(activity, false);
        CarDetailActivity.setPageNo(activity, 1);
        CarDetailActivity.triggerLoadZhouQi(activity);
    }
}
