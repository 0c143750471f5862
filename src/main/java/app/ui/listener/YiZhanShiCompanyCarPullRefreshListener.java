/*
 * Reloads the company-car list when the user pulls down. The SmartRefreshLayout callback resets
 * the activity's loading flag and page, then requests the page through loadCarsPage.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiCompanyCarPullRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiCompanyCarPullRefreshListener(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets to page 1 and clears the loading flag before showing loading and requesting that
     * page.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        YiZhanShiCompanyCarActivity.setLoading(activity, false);
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        // The page comes from getPage after setPage(1), so a refresh made while on page 3 still
        // asks for page 1.
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
    }
}
