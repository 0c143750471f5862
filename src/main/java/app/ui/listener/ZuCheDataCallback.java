/*
 * Handles the car rental list response for ZuCheActivity. It stores the returned data as the
 * filtered list, then either appends it to the shown list or replaces the shown list with a copy,
 * depending on isFirstPageOf. Load-more ends when fewer than 20 items are shown. The empty and
 * error views come from the activity's refresh helper.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.picker.util.Logger;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import java.util.ArrayList;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;
import com.example.ywt.work.bean.ZuCheDataBean;

/**
 * ZuCheDataCallback — 租车数据请求的成功/失败回调。
 */
public class ZuCheDataCallback extends BaseObserver<ZuCheDataBean> {
    private final ZuCheActivity activity;

    public ZuCheDataCallback(ZuCheActivity a) {
        this.activity = a;
    }

    @Override
    public void onSuccess(ZuCheDataBean bean) {
        ThemeActivity.dismissLoading();
        Logger.logLong(bean.toString());
        // The previous filtered list is cleared before the reference is replaced by
        // bean.getData().
        ZuCheActivity.getFilteredList(activity).clear();
        ZuCheActivity.setFilteredList(activity, bean.getData());

        // When isFirstPageOf is true, the new items are added to the existing data list, so
        // earlier items stay in place.
        if (ZuCheActivity.isFirstPageOf(activity)) {
            if (ZuCheActivity.getFilteredList(activity) != null && ZuCheActivity.getFilteredList(activity).size() > 0) {
                ZuCheActivity.getDataList(activity).addAll(ZuCheActivity.getFilteredList(activity));
                ZuCheActivity.getAdapter(activity).setNewData(ZuCheActivity.getDataList(activity));
                ZuCheActivity.getAdapter(activity).notifyDataSetChanged();
                // The limit of 20 is checked against the whole accumulated list. With 15 items
                // load-more ends; with 20 or more it stays enabled.
                if (ZuCheActivity.getDataList(activity).size() < 20) {
                    ZuCheActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    ZuCheActivity.getAdapter(activity).loadMoreComplete();
                }
            } else {
                ZuCheActivity.getAdapter(activity).loadMoreEnd();
            }
        } else {
            // A copy is taken because the next response clears the filtered list, which would
            // otherwise empty the shown list. A null result stays null.
            ZuCheActivity.setDataList(activity, ZuCheActivity.getFilteredList(activity) == null ? null
                    : new ArrayList<>(ZuCheActivity.getFilteredList(activity)));
            if (ZuCheActivity.getDataList(activity) != null && ZuCheActivity.getDataList(activity).size() > 0) {
                ZuCheActivity.getAdapter(activity).setNewData(ZuCheActivity.getDataList(activity));
                ZuCheActivity.getAdapter(activity).notifyDataSetChanged();
                if (ZuCheActivity.getDataList(activity).size() < 20) {
                    ZuCheActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    ZuCheActivity.getAdapter(activity).loadMoreComplete();
                }
                ZuCheActivity.getRefreshHelper(activity).showSuccess();
            } else {
                // A null or empty result shows the blank view instead of the list.
                ZuCheActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // Only this branch finishes the refresh animation; the appending branch leaves it
            // running.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        // On failure the refresh animation is stopped and the error view shown, whichever branch
        // the request would have taken.
        activity.smartRefreshLayout.finishRefresh();
        ZuCheActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(msg);
    }
}
