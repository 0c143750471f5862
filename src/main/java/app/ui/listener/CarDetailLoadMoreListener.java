package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.CarDetailActivity;

/**
 * 车辆详情页 RecyclerView 滑动到底部时加载下一页监听器。
 */
public class CarDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    /** 宿主 Activity */
    public final CarDetailActivity activity;

    /** 构造一个新的加载更多监听器。 */
    public CarDetailLoadMoreListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    /** 标记 loading 态并触发下一页加载。 */
    @Override
    public void onLoadMoreRequested() {
        // Loading is set before the next page is requested, so CarDetailZhouQiCallback appends that
        // page instead of replacing the list.
        CarDetailActivity.setLoading(activity, true);

        CarDetailActivity.nextPageNo(activity);

        CarDetailActivity.triggerLoadZhouQi(activity);
    }
}
