/*
 * Reloads the approval list from the first page when the LoadSir error or empty view is tapped.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

import com.kingja.loadsir.callback.Callback;

public class RefreshListener implements Callback.OnReloadListener {
    public final ApprovListActivity activity;

    public RefreshListener(ApprovListActivity helper) {
        this.activity = helper;
    }
    @Override
    public void onReload(View v) {
        // Clearing load-more before the request makes the reply replace the list, not add to it.
        ApprovListActivity.setLoadMore(activity, false);
        ApprovListActivity.setPageNo(activity, 1);
        ThemeActivity.showLoading(activity);
        ApprovListActivity.loadPage(activity, ApprovListActivity.getPageNo(activity));
    }
}
