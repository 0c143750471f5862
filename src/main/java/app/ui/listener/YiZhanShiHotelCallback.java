/*
 * Handles the hotel list response in one of two modes, chosen by the activity's loading flag.
 * Load-more appends a non-empty page to the activity's pendingHotels list, while an empty or null
 * page only ends paging. A refresh replaces pendingHotels with the page, switches the request view
 * between content and the blank view, and stops the refresh. In both modes, a list size below 20
 * ends paging. A failure closes the loading dialog, shows the error view, stops the refresh and
 * shows the error text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.HotelBean;

import java.util.List;

/**
 * 功能介绍：酒店列表请求回调，加载更多时追加数据，否则替换列表并切换空态/错误视图，同时结束刷新
 */
public class YiZhanShiHotelCallback extends BaseObserver<BaseResponse<List<HotelBean.DataBean>>> {

    public final YiZhanShiHotelActivity activity;

    public YiZhanShiHotelCallback(YiZhanShiHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<HotelBean.DataBean>> response) {
        ThemeActivity.dismissLoading();
        activity.hotels = response.getData();
        if (YiZhanShiHotelActivity.isLoading(activity)) {
            if (activity.hotels != null && activity.hotels.size() > 0) {
                activity.pendingHotels.addAll(activity.hotels);
                YiZhanShiHotelActivity.getAdapter(activity).setNewData(activity.pendingHotels);
                YiZhanShiHotelActivity.getAdapter(activity).notifyDataSetChanged();
                // This compares the running total, not the page size. For example, after a full
                // first page of 20, every append keeps the total at 20 or more, so load-more stays
                // open until an empty page arrives.
                if (activity.pendingHotels.size() < 20) {
                    YiZhanShiHotelActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    YiZhanShiHotelActivity.getAdapter(activity).loadMoreComplete();
                }
            } else {
                YiZhanShiHotelActivity.getAdapter(activity).loadMoreEnd();
            }
        } else {
            // The reference is assigned, not copied, so until the next response, hotels and
            // pendingHotels point to the same list.
            activity.pendingHotels = activity.hotels;
            if (activity.pendingHotels != null && activity.pendingHotels.size() > 0) {
                YiZhanShiHotelActivity.getAdapter(activity).setNewData(activity.pendingHotels);
                YiZhanShiHotelActivity.getAdapter(activity).notifyDataSetChanged();
                if (activity.pendingHotels.size() < 20) {
                    YiZhanShiHotelActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    YiZhanShiHotelActivity.getAdapter(activity).loadMoreComplete();
                }
                YiZhanShiHotelActivity.getRequest(activity).showSuccess();
            } else {
                YiZhanShiHotelActivity.getRequest(activity).showCallback(BlankItemDelegate.class);
            }
            // Only the refresh path stops the pull-to-refresh indicator; load-more ends through
            // the adapter calls above.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        YiZhanShiHotelActivity.getRequest(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(error);
    }
}
