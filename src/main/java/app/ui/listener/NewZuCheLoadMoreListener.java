/*
 * Serves the adapter's load-more request. It flags the activity as loading more, increments
 * pageNum directly on the field, shows loading, and requests the page read back through
 * getPageNum.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;

public class NewZuCheLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final NewZuCheActivity activity;

    public NewZuCheLoadMoreListener(NewZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        NewZuCheActivity.setIsLoadMore(activity, true);
        activity.pageNum++;
        ThemeActivity.showLoading(activity);
        NewZuCheActivity.requestPage(activity, NewZuCheActivity.getPageNum(activity));
    }
}
