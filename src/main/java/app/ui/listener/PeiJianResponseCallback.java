/*
 * Applies a parts-list response to PeiJianActivity's list state, in load-more or refresh mode as
 * the activity's flag says. Each response first replaces the activity's filtered list with the
 * response data. Load-more appends it to the data list, while refresh replaces the data list with
 * a copy. The adapter's load-more state and the refresh helper's status page then follow from the
 * list size.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.bean.PeiJianDataBean;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import java.util.ArrayList;

public class PeiJianResponseCallback extends BaseObserver<PeiJianDataBean> {
    public final PeiJianActivity activity;

    public PeiJianResponseCallback(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PeiJianDataBean peiJianDataBean) {
        ThemeActivity.dismissLoading();
        // The previous filtered list object is emptied before it is replaced. The data list never
        // shares it, because refresh copies it and load-more copies its elements.
        PeiJianActivity.getFilteredList(activity).clear();
        PeiJianActivity.setFilteredList(activity, peiJianDataBean.getData());
        if (PeiJianActivity.isLoadingMore(activity)) {
            if (PeiJianActivity.getFilteredList(activity) == null || PeiJianActivity.getFilteredList(activity).size() <= 0) {
                PeiJianActivity.getAdapter(activity).loadMoreEnd();
            } else {
                PeiJianActivity.getDataList(activity).addAll(PeiJianActivity.getFilteredList(activity));
                PeiJianActivity.getAdapter(activity).setNewData(PeiJianActivity.getDataList(activity));
                PeiJianActivity.getAdapter(activity).notifyDataSetChanged();
                // This checks the whole accumulated list, not the new page. With 20 items loaded
                // and 5 more arriving, 25 is not below 20, so loadMoreComplete allows another
                // page.
                if (PeiJianActivity.getDataList(activity).size() < 20) {
                    PeiJianActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    PeiJianActivity.getAdapter(activity).loadMoreComplete();
                }
            }
        } else {
            // The copy keeps the data list apart from the filtered list, which the next response
            // clears.
            PeiJianActivity.setDataList(activity, PeiJianActivity.getFilteredList(activity) == null
                    ? null : new ArrayList<>(PeiJianActivity.getFilteredList(activity)));
            if (PeiJianActivity.getDataList(activity) == null || PeiJianActivity.getDataList(activity).size() <= 0) {
                // Null or empty data shows the blank page instead of the list, and the adapter is
                // left unchanged.
                PeiJianActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            } else {
                PeiJianActivity.getAdapter(activity).setNewData(PeiJianActivity.getDataList(activity));
                PeiJianActivity.getAdapter(activity).notifyDataSetChanged();
                if (PeiJianActivity.getDataList(activity).size() < 20) {
                    PeiJianActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    PeiJianActivity.getAdapter(activity).loadMoreComplete();
                }
                PeiJianActivity.getRefreshHelper(activity).showSuccess();
            }
            // Both refresh outcomes end the pull-to-refresh; the load-more path never touches it.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        // Any failure shows the SpannableItemDelegate page and ends a running refresh before the
        // message is toasted.
        PeiJianActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(e);
    }
}
