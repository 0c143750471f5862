/*
 * Retry handler for the LoadSir status views on the rental list. A tap resets ZuCheActivity's
 * first-page flag and page, then requests page 1 behind the loading view.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

/**
 * Status view retry: reloads from page 1 with loading shown, the same steps as
 * ZuCheRefreshListener.
 */
public class ZuCheReloadListener implements Callback.OnReloadListener {
    public final ZuCheActivity activity;

    public ZuCheReloadListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        ZuCheActivity.setFirstPage(activity, false);
        ZuCheActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        // getPage returns the 1 just set, so a retry always starts from the first page.
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
    }
}
