/*
 * Pull-to-refresh handler for WeiBaoActivity that restarts paging. hasMore is cleared, the page is
 * reset to 1, a loading indicator is shown and page 1 is requested again.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WeiBaoActivity;

public class WeiBaoRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final WeiBaoActivity activity;

    public WeiBaoRefreshListener(WeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        WeiBaoActivity.setHasMore(activity, false);
        WeiBaoActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        WeiBaoActivity.loadPageOf(activity, WeiBaoActivity.getPage(activity));
    }
}
