package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * 刷新监听
 */
public class CompanyCarRefreshListener3 implements b.j.a.a.g.c_2 {
    public final CompanyCarActivity2 activity;

    public CompanyCarRefreshListener3(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.a.a.j_2 refreshLayout) {
        // Paging restarts at page 1 with load-more off, then the list is requested again with the
        // current search key.
        CompanyCarActivity2.setLoadMore(activity,false);
        CompanyCarActivity2.setPage(activity,1);
        ThemeActivity.showLoading(activity);
        // 刷新
        CompanyCarActivity2.requestCarList(activity,CompanyCarActivity2.getSearchKey(activity));
    }
}
