/*
 * Requests the next driver page when the adapter asks for more rows.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverListActivity;

public class DriverLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final DriverListActivity activity;

    public DriverLoadMoreListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The loading flag is set before the request so the response handler can tell that this
        // page follows earlier ones.
        DriverListActivity.setLoading(activity, true);
        // The page index is advanced first, so the request uses the new index.
        DriverListActivity.nextPageIndex(activity);
        ThemeActivity.showLoading(activity);
        DriverListActivity.callLoadPage(activity, DriverListActivity.getPageIndex(activity));
    }
}
