/*
 * Handles pull-to-refresh on the fuel list. It clears the loading flag, sets the page back to 1,
 * shows the loading indicator, and loads page 1 again, so the request always restarts from the
 * first page.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

/**
 * 加油列表下拉刷新监听器，刷新时重置页码并重新加载
 */
public class JiaYouRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final JiaYouActivity activity;

    public JiaYouRefreshListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        JiaYouActivity.setLoading(activity, false);
        JiaYouActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        JiaYouActivity.loadPage(activity, JiaYouActivity.getPage(activity));
    }
}
