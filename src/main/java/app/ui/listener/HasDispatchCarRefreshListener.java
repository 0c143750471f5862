/*
 * Drives the pull-to-refresh of HasDiaoDuCarListActivity's list from SmartRefreshLayout, using the
 * activity's own paging state.
 */
package app.ui.listener;

import com.example.ywt.work.activity.HasDiaoDuCarListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HasDispatchCarRefreshListener implements OnRefreshListener {
    private final HasDiaoDuCarListActivity activity;

    public HasDispatchCarRefreshListener(HasDiaoDuCarListActivity activity) {
        this.activity = activity;
    }

    // Pull-to-refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HasDiaoDuCarListActivity.setLoading(activity, false);
        HasDiaoDuCarListActivity.setPage(activity, 1);
        // The page is read back with getPage after setPage, so requestPage receives the value just
        // set, 1. The loading flag is already cleared when it runs.
        HasDiaoDuCarListActivity.requestPage(activity, HasDiaoDuCarListActivity.getPage(activity));
    }
}
