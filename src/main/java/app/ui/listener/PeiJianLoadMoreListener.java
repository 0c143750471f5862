/*
 * Fetches the next page when the adapter asks for more. It marks the activity as loading more,
 * increments its page counter, shows the loading indicator and loads that page. Because the
 * increment runs before getPage is read, being on page n leads to a request for page n+1.
 */
package app.ui.listener;

import app.picker.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final PeiJianActivity activity;

    public PeiJianLoadMoreListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.setLoadingMore(true);
        activity.incrementPage();
        Logger.logLong("jinliale");
        ThemeActivity.showLoading(activity);
        activity.loadPage(activity.getPage());
    }
}
