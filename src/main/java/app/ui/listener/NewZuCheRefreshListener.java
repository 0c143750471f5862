/*
 * Pull-to-refresh handler for NewZuCheActivity that restarts paging at page 1.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;

public class NewZuCheRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final NewZuCheActivity activity;

    public NewZuCheRefreshListener(NewZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // Load-more is switched off and the page number set before requestPage, which receives the
        // value read back through getPageNum.
        NewZuCheActivity.setIsLoadMore(activity, false);
        NewZuCheActivity.setPageNum(activity, 1);
        ThemeActivity.showLoading(activity);
        NewZuCheActivity.requestPage(activity, NewZuCheActivity.getPageNum(activity));
    }
}
