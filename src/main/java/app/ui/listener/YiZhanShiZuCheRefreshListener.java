/*
 * When the load-status page asks for a reload, YiZhanShiZuCheActivity restarts from page 1 with
 * its loading flag cleared and a loading dialog shown.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;

/**
 * 重新加载监听
 */
public class YiZhanShiZuCheRefreshListener implements Callback.OnReloadListener {
    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuCheRefreshListener(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        // The flag is cleared and the page reset before reloadPage runs. reloadPage receives the
        // page that was just set, which is 1.
        YiZhanShiZuCheActivity.setLoading(activity,false);
        YiZhanShiZuCheActivity.setPage(activity,1);
        ThemeActivity.showLoading(activity);
        // 刷新
        YiZhanShiZuCheActivity.reloadPage(activity,YiZhanShiZuCheActivity.getPage(activity));
    }
}
