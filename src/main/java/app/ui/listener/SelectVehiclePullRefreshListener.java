/*
 * Pull-to-refresh handler for SelectvehicleActivity that shows loading, clears the search box and
 * requests the car list again.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh for vehicle selection, which drops any typed search text and reloads.
 */
public class SelectVehiclePullRefreshListener implements OnRefreshListener {
    private final SelectvehicleActivity activity;

    public SelectVehiclePullRefreshListener(SelectvehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ThemeActivity.showLoading(activity);
        // The box is cleared before the request, so the reloaded list is not shown under an old
        // keyword.
        SelectvehicleActivity.getSearchEditText(activity).setText("");
        // The list is requested with no argument, so it uses the activity's own state.
        SelectvehicleActivity.requestCarList(activity);
    }
}
