/*
 * Pull-to-refresh handler for BaoXianActivity that throws away the current paging and loads the
 * list again from page one, with a loading indicator.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;

public class BaoXianRefreshListener implements OnRefreshListener {
    public final BaoXianActivity activity;

    public BaoXianRefreshListener(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same steps as the load-status reload handler: the loading flag goes false and the page
        // goes back to 1 before loadPage reads the page.
        BaoXianActivity.setLoading(activity, false);
        BaoXianActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        BaoXianActivity.loadPage(activity, BaoXianActivity.getPage(activity));
    }
}
