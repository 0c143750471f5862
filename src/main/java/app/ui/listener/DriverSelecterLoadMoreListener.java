/*
 * Asks DriverSelecterActivity2 for the next page when the adapter's list is scrolled to its end.
 * Because the loading flag is set first, the list callback appends the response instead of
 * replacing the list.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DriverSelecterActivity2;

public class DriverSelecterLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DriverSelecterActivity2 activity;

    public DriverSelecterLoadMoreListener(DriverSelecterActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Marks loading and advances the page number before reloading, so the fetch uses the next
     * page.
     */
    @Override
    public void onLoadMoreRequested() {
        DriverSelecterActivity2.setLoading(activity, true);
        DriverSelecterActivity2.nextPage(activity);
        DriverSelecterActivity2.reloadDrivers(activity);
    }
}
