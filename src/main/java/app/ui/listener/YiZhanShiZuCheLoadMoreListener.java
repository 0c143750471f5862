/*
 * Load-more handler for YiZhanShiZuCheActivity: it marks the load as paging, moves to the next
 * page and fetches that page while a loading indicator shows.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;

public class YiZhanShiZuCheLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuCheLoadMoreListener(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Setting the loading flag to true marks this fetch as a follow-on page, unlike reload
        // paths elsewhere that clear this flag and reset the page.
        YiZhanShiZuCheActivity.setLoading(activity, true);
        YiZhanShiZuCheActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        // The page is read after nextPage advances it, so reloadPage gets the new page number.
        YiZhanShiZuCheActivity.reloadPage(activity, YiZhanShiZuCheActivity.getPage(activity));
    }
}
