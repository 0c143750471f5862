/*
 * Receives a page of CarZhouQiBean rows for CarDetailActivity and either appends it to the
 * activity's list or replaces that list. It then updates the adapter's load-more state, the load
 * service page and pull-to-refresh. The activity owns the list, adapter, load service and refresh
 * layout that this callback drives, and its isLoading flag picks the mode. A total under 10 rows
 * ends paging in both modes.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarZhouQiBean;

import java.util.List;

/**
 * 车辆详情页获取列表接口回调。
 */
public class CarDetailZhouQiCallback extends BaseObserver<BaseResponse<List<CarZhouQiBean.DataBean>>> {
    /**
     * 宿主 Activity
     */
    public final CarDetailActivity activity;

    /**
     * 构造监听器，记录宿主 Activity 引用
     *
     * @param activity 宿主 Activity
     */
    public CarDetailZhouQiCallback(CarDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 接口成功：分页追加或初始填充
     *
     * @param carZhouQiBeanBaseResponse 车辆周期列表响应
     */
    @Override
    public void onSuccess(BaseResponse<List<CarZhouQiBean.DataBean>> carZhouQiBeanBaseResponse) {
        // The loading overlay is dismissed first, whatever the result.
        ThemeActivity.dismissLoading();

        // The data may be null. The append branch checks it before use, and the first-load branch
        // checks the stored list.
        List<CarZhouQiBean.DataBean> dataBeans = carZhouQiBeanBaseResponse.getData();

        // isLoading, set by CarDetailLoadMoreListener, selects append. Otherwise the response
        // replaces the whole list.
        if (CarDetailActivity.isLoading(activity)) {
            //加载更多：追加数据
            if (dataBeans != null && dataBeans.size() > 0) {
                // New rows join the activity's existing list object. For example, with 10 rows
                // shown and 5 appended, the list holds 15, so loadMoreComplete follows.
                CarDetailActivity.getZhouQiList(activity).addAll(dataBeans);
                CarDetailActivity.getZhouQiAdapter(activity).setNewData(CarDetailActivity.getZhouQiList(activity));
                CarDetailActivity.getZhouQiAdapter(activity).notifyDataSetChanged();

                // The check uses the whole list, not this page. After a full first page the total
                // is at least 10, so paging then stops only when a page comes back empty.
                if (CarDetailActivity.getZhouQiList(activity).size() < 10) {
                    CarDetailActivity.getZhouQiAdapter(activity).loadMoreEnd();
                } else {
                    // One of the two load-more calls is always made after a non-empty page, so the
                    // adapter's load-more state is settled for each appended page.
                    CarDetailActivity.getZhouQiAdapter(activity).loadMoreComplete();
                }


            } else {
                //没有更多数据
                CarDetailActivity.getZhouQiAdapter(activity).loadMoreEnd();
            }

        } else {
            //首次加载或刷新
            CarDetailActivity.setZhouQiList(activity, dataBeans);
            // A null or empty first page shows the BlankItemDelegate placeholder. Under 10 rows
            // ends paging: 8 rows gives loadMoreEnd, while 10 keeps load-more open.
            if (CarDetailActivity.getZhouQiList(activity) != null && CarDetailActivity.getZhouQiList(activity).size() > 0) {
                // The stored list, not a copy, goes to the adapter, so later pages appended to the
                // activity's list show up in the adapter.
                CarDetailActivity.getZhouQiAdapter(activity).setNewData(CarDetailActivity.getZhouQiList(activity));
                CarDetailActivity.getZhouQiAdapter(activity).notifyDataSetChanged();
                if (CarDetailActivity.getZhouQiList(activity).size() < 10) {
                    CarDetailActivity.getZhouQiAdapter(activity).loadMoreEnd();
                } else {
                    CarDetailActivity.getZhouQiAdapter(activity).loadMoreComplete();
                }
                // showSuccess runs only when there is at least one row. It switches the load
                // service back to content after any earlier blank or error page.
                CarDetailActivity.getLoadService(activity).showSuccess();
            } else {
                //加载首页数据为空
                CarDetailActivity.getLoadService(activity).showCallback(BlankItemDelegate.class);
            }

      // Only the first-load branch ends pull-to-refresh; the append branch leaves it running.
      CarDetailActivity.getRefreshLayout(activity).finishRefresh();



        }
    }

    /**
     * 接口失败：结束刷新，显示错误页
     *
     * @param msg 提示消息文本
     */
    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();

    // Refresh is finished on failure in both modes, whereas on success only first loads finish it.
    CarDetailActivity.getRefreshLayout(activity).finishRefresh();



        // A failure shows the SpannableItemDelegate page, whether or not it came from a load-more
        // request.
        CarDetailActivity.getLoadService(activity).showCallback(SpannableItemDelegate.class);
    }
}
