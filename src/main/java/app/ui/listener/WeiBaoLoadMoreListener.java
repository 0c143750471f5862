/*
 * Handles load-more on the store list. It sets hasMore, advances the page, shows the loading
 * indicator, and requests the new page.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WeiBaoActivity;

public class WeiBaoLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final WeiBaoActivity activity;

    public WeiBaoLoadMoreListener(WeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        WeiBaoActivity.setHasMore(activity, true);
        // The page is advanced before getPage is read, so the request uses the next page number.
        // For example, page 1 becomes a request for page 2.
        WeiBaoActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        WeiBaoActivity.loadPageOf(activity, WeiBaoActivity.getPage(activity));
        }
}
