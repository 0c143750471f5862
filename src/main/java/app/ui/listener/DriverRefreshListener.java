/*
 * Pull-to-refresh handler for DriverSelecterActivity. It clears the activity's loading flag,
 * resets paging to the first page and reloads the data.
 */
package app.ui.listener;

import com.example.ywt.work.activity.DriverSelecterActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DriverRefreshListener implements OnRefreshListener {
    public final DriverSelecterActivity activity;
    public DriverRefreshListener(DriverSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.setLoading(false);
        // The page index restarts at 1, so loadData fetches the first page.
        activity.setPageIndex(1);
        activity.loadData();
    }
}
