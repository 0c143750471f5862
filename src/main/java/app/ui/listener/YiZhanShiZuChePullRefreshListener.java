/*
 * Reloads the rental list when the SmartRefreshLayout is pulled. The activity's loading flag and
 * page are reset through its static setters first.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;

/**
 * 租车列表刷新监听
 */
public class YiZhanShiZuChePullRefreshListener implements OnRefreshListener {
    /**
     * Every step goes through the activity's static accessors, passing this one instance.
     */
    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuChePullRefreshListener(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    /**
     * The loading flag is cleared and the page reset to 1 before loading shows. This way
     * reloadPage always receives page 1.
     */
    @Override
    public void onRefresh(RefreshLayout p0) {
        YiZhanShiZuCheActivity.setLoading(activity, false);
        YiZhanShiZuCheActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);

        YiZhanShiZuCheActivity.reloadPage(activity,YiZhanShiZuCheActivity.getPage(activity));
    }
}
