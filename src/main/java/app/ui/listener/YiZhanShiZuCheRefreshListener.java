package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;

/**
 * 重新加载监听
 */
public class YiZhanShiZuCheRefreshListener implements b.g.a.a.b_2.a_2 {
    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuCheRefreshListener(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Reload restarts at page 1 with load-more off, shows loading, and requests the list with
        // the current search key.
        YiZhanShiZuCheActivity.setLoading(activity,false);
        YiZhanShiZuCheActivity.setPage(activity,1);
        ThemeActivity.showLoading(activity);
        // 刷新
        YiZhanShiZuCheActivity.reloadPage(activity,YiZhanShiZuCheActivity.getPage(activity));
    }
}
