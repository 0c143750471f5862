/*
 * Forwards each pull-to-refresh gesture on the notice detail screen to
 * GongGaoDetailActivity.requestNotices for that activity.
 */
package app.ui.listener;

import com.example.ywt.work.activity.GongGaoDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GongGaoRefreshListener implements OnRefreshListener {
    private final GongGaoDetailActivity activity;

    public GongGaoRefreshListener(GongGaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        GongGaoDetailActivity.requestNotices(activity);
    }
}
