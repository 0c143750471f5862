/*
 * Handles the adapter's load-more request. It marks the activity as loading more, advances its
 * page number, shows the loading indicator and then loads that new page.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

public class ApprovLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ApprovListActivity activity;
    public ApprovLoadMoreListener(ApprovListActivity activity){this.activity=activity;}

    @Override
    public void onLoadMoreRequested() {
        activity.setLoadMore(true);
        activity.nextPageNo();
        ThemeActivity.showLoading(activity);
        activity.loadData(activity.getPageNo());
    }
}
