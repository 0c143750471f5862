/*
 * Applies a company-query page result to the list: an activity loading flag picks between
 * appending (load-more) and replacing (refresh), and the adapter is told whether more pages may
 * exist.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;

import java.util.List;

public class YiZhanShiZuCheCallback extends BaseObserver<BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>>> {

    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuCheCallback(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<ServiceHomeCompanyQueryBean.DataBean>> response) {
        ThemeActivity.dismissLoading();
        // The raw page is kept in dataList, and pendingData is the list the adapter actually
        // shows.
        activity.dataList = response.getData();
        if (YiZhanShiZuCheActivity.isLoading(activity)) {
            if (activity.dataList != null && activity.dataList.size() > 0) {
                // The new page is appended to the accumulated list, so the threshold below
                // compares the accumulated total, not the size of this page.
                activity.pendingData.addAll(activity.dataList);
                YiZhanShiZuCheActivity.getAdapter(activity).setNewData(activity.pendingData);
                YiZhanShiZuCheActivity.getAdapter(activity).notifyDataSetChanged();

                // With fewer than 20 shown items, load-more is ended; at 20 or more, it is marked
                // complete so another page can be requested.
                if (activity.pendingData.size() < 20) {
                    YiZhanShiZuCheActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    YiZhanShiZuCheActivity.getAdapter(activity).loadMoreComplete();
                }
            } else {
                // A null or empty page ends load-more without touching the items already shown.
                YiZhanShiZuCheActivity.getAdapter(activity).loadMoreEnd();
            }
        } else {
            // On refresh, pendingData becomes the same list object as the response data, so later
            // load-more pages append into this list.
            activity.pendingData = activity.dataList;
            if (activity.pendingData != null && activity.pendingData.size() > 0) {
                YiZhanShiZuCheActivity.getAdapter(activity).setNewData(activity.pendingData);
                YiZhanShiZuCheActivity.getAdapter(activity).notifyDataSetChanged();
                // For example, a refresh returning 12 items ends load-more, while one returning 20
                // allows the next page to load.
                if (activity.pendingData.size() < 20) {
                    YiZhanShiZuCheActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    YiZhanShiZuCheActivity.getAdapter(activity).loadMoreComplete();
                }
                YiZhanShiZuCheActivity.getRefreshHelper(activity).showSuccess();
            } else {
                YiZhanShiZuCheActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // The pull-to-refresh animation is stopped only in the refresh branch and in
            // onFailure, and never after a load-more page.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ThemeActivity.dismissLoading();
        YiZhanShiZuCheActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(errorMsg);
    }
}
