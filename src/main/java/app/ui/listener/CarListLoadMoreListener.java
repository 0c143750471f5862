/*
 * Loads the next page of the car list when the adapter asks for more rows.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.NewCarListActivity;

/**
 * 车辆列表上拉加载监听
 */
public class CarListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final NewCarListActivity activity;

    public CarListLoadMoreListener(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The loading-more flag is set before the request, and the page is advanced before it is
        // read. Example: page 1 becomes 2, and page 2 is the one requested.
        NewCarListActivity.setLoadingMore(activity, true);
        NewCarListActivity.nextPage(activity);
        NewCarListActivity.loadPage(activity, NewCarListActivity.getPageNo(activity));
    }
}
