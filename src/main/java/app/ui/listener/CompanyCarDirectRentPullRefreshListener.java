/*
 * Pull-to-refresh handler for CompanyCarActivity2 that restarts the car list from its first page.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * 刷新监听
 */
public class CompanyCarDirectRentPullRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentPullRefreshListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Paging restarts at page 1 with load-more off, then the list is requested again with the
        // current search key.
        CompanyCarActivity2.setLoadingMore(activity,false);
        // With loadingMore false, the list callback replaces the list instead of appending, and it
        // stops the refresh header.
        CompanyCarActivity2.setPageNum(activity,1);
        // A loading dialog is shown as well as the pull header; the list callback dismisses
        // loading on both success and failure.
        ThemeActivity.showLoading(activity);
        // 刷新
        CompanyCarActivity2.loadPage(activity,CompanyCarActivity2.getPageNum(activity));
    }
}
