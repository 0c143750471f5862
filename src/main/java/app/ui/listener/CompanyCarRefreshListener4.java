package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class CompanyCarRefreshListener4 implements b.j.a.a.g.c_2 {
    public final YiZhanShiCompanyCarActivity activity;

    public CompanyCarRefreshListener4(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets to page 1 and clears the loading flag before showing loading and requesting that
     * page.
     */
    @Override
    public void a(b.j.a.a.a.j_2 refreshLayout) {
        YiZhanShiCompanyCarActivity.setLoading(activity, false);
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
    }
}
