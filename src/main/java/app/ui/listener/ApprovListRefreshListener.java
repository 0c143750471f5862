/*
 * Pull-to-refresh handler for ApprovListActivity that restarts paging from the first page.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

public class ApprovListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final ApprovListActivity activity;

    public ApprovListRefreshListener(ApprovListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // Load-more is switched off and the page number set before loadPage, which is handed the
        // value read back through getPageNo.
        ApprovListActivity.setLoadMore(activity, false);
        ApprovListActivity.setPageNo(activity, 1);
        ThemeActivity.showLoading(activity);
        ApprovListActivity.loadPage(activity, ApprovListActivity.getPageNo(activity));
    }
}
