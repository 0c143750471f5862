/*
 * LoadSir reload handler for NewZuCheActivity. It resets paging, shows loading and requests the
 * first page again.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;

import com.kingja.loadsir.callback.Callback;

public class NewZuCheRetryListener implements Callback.OnReloadListener {
    public final NewZuCheActivity activity;

    public NewZuCheRetryListener(NewZuCheActivity helper) {
        this.activity = helper;
    }

    /**
     * Pull-to-refresh clears load-more mode and resets to page 1 before the request, so the
     * reloaded list replaces the old one.
     */
    @Override
    public void onReload(View v) {
        NewZuCheActivity.setIsLoadMore(activity, false);
        NewZuCheActivity.setPageNum(activity, 1);

        // Shown before the request so the screen shows loading while page 1 is fetched.
        ThemeActivity.showLoading(activity);
        // The page number is read back after it is set, so page 1 is always requested.
        NewZuCheActivity.requestPage(activity, NewZuCheActivity.getPageNum(activity));
    }
}
