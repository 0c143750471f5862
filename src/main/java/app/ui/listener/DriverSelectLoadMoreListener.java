/*
 * Starts the next page when the adapter asks for more. Setting the activity's loading flag first
 * makes DriverSelectCallback append the result instead of replacing the list, then the page index
 * moves on before loadData sends the request.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DriverSelecterActivity;

public class DriverSelectLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DriverSelecterActivity activity;

    public DriverSelectLoadMoreListener(DriverSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.setLoading(true);
        activity.nextPageIndex();
        activity.loadData();
    }
}
