/*
 * Runs a pull-to-refresh in PeiJianActivity. It clears the load-more flag, resets to page 1, shows
 * the loading view and requests that page. The refresh layout that is passed in is not used.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final PeiJianActivity activity;

    public PeiJianRefreshListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout1) {
        // Clearing the load-more flag first means the page-1 request is not treated as appending
        // to a load-more.
        PeiJianActivity.setLoadingMore(activity, false);
        PeiJianActivity.setPage(activity, 1);  // 重置为第一页
        // 显示加载状态
        ThemeActivity.showLoading(activity);
        PeiJianActivity.requestPage(activity, PeiJianActivity.getPage(activity));
    }
}
