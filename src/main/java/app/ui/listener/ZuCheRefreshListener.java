/*
 * Pull-to-refresh handler for ZuCheActivity. It clears the first-page flag, resets the page to 1,
 * shows loading and requests that page through the activity's static helpers.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ZuCheRefreshListener implements OnRefreshListener {
    public final ZuCheActivity activity;
    public ZuCheRefreshListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ZuCheActivity.setFirstPage(activity, false);
        ZuCheActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        // The page is read back with getPage after being set, so the request is for page 1.
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
    }
}
