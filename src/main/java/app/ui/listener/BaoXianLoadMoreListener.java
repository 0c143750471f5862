/*
 * Scrolling the quick adapter's list to its end flags the activity as loading, advances its page
 * counter, shows the loading indicator, and requests that new page.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;

public class BaoXianLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final BaoXianActivity activity;

    public BaoXianLoadMoreListener(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        BaoXianActivity.setLoading(activity, true);
        // The counter is advanced before it is read on the next line, so the request fetches the
        // page after the one already shown rather than reloading it.
        BaoXianActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        BaoXianActivity.loadPage(activity, BaoXianActivity.getPage(activity));
    }
}
