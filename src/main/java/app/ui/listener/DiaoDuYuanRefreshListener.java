/*
 * Re-runs the dispatcher list request when the user pulls to refresh.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;

public class DiaoDuYuanRefreshListener implements OnRefreshListener {

    public final SelectDiaoDuYuanActivity activity;

    public DiaoDuYuanRefreshListener(SelectDiaoDuYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Nothing in this method stops the refresh animation, so this listener does not end the
        // pull.
        SelectDiaoDuYuanActivity.triggerRequest(activity);
    }
}
