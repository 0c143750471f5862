/*
 * Pull-to-refresh handler for CompanyCarActivity's car list. It restarts paging and requests the
 * first page again.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

public class CompanyCarPullRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    private final CompanyCarActivity activity;

    public CompanyCarPullRefreshListener(CompanyCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets to page 1 and clears the loading flag before requesting, so a pull-to-refresh always
     * reloads from the first page.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        CompanyCarActivity.setLoading(activity, false);
        CompanyCarActivity.setPage(activity, 1);
        // A loading dialog is shown in addition to the pull header.
        ThemeActivity.showLoading(activity);
        // getPage is read after setPage(1), so the request always asks for page 1.
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
    }

}
