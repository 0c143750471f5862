/*
 * Forwards a pull-to-refresh gesture on the driver list to the activity, which resets its list
 * state and loads the data again through callResetAndLoad.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.example.ywt.work.activity.DriverListActivity;

public class DriverListRefreshListener implements OnRefreshListener {

    public final DriverListActivity activity;

    public DriverListRefreshListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DriverListActivity.callResetAndLoad(activity);
    }
}
