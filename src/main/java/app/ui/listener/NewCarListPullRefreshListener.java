/*
 * Handles pull-to-refresh on the new car list by resetting NewCarListActivity's paging state and
 * requesting the first page again.
 */
package app.ui.listener;

import com.example.ywt.work.activity.NewCarListActivity;

public class NewCarListPullRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final NewCarListActivity activity;

    public NewCarListPullRefreshListener(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 with load-more off, so the results replace the list.
        NewCarListActivity.setLoadingMore(activity, false);
        NewCarListActivity.setPageNo(activity, 1);
        // The page is read back after it is set, so this request always asks for page 1.
        NewCarListActivity.loadPage(activity, NewCarListActivity.getPageNo(activity));
    }
}
