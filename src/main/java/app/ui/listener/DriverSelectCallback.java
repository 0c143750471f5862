/*
 * Handles one page of a driver list request for the driver selection screen. On success it first
 * marks drivers whose ids are in the activity's selectedIds. It then appends the page when the
 * activity is loading more, or replaces the list on a fresh load, and sets the empty view,
 * end-of-data marker or load-more state. On failure it stops the refresh, shows the error delegate
 * and toasts the message. DriverSelectLoadMoreListener sets the loading flag and advances the page
 * before the request that this callback answers.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverSelecterActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DriverSelectBean2;

import java.util.List;

public class DriverSelectCallback extends BaseObserver<BaseResponse<List<DriverSelectBean2.DataBean>>> {
    public final DriverSelecterActivity activity;

    public DriverSelectCallback(DriverSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<DriverSelectBean2.DataBean>> listBaseResponse) {
        // The loading indicator is hidden before any branch runs, so every outcome clears it. Any
        // exception inside the try is caught and dropped, leaving the list in whatever state it
        // had reached.
        ThemeActivity.dismissLoading();
        try {
            // The page is kept in a field on the activity, so the loop and both branches below
            // read the same object.
            activity.pendingList = listBaseResponse.getData();
            // Restores check marks from selectedIds on every page, so selections survive paging
            // and refresh. A null data list skips this loop and is handled below.
            for (int i = 0; activity.pendingList != null && i < activity.pendingList.size(); i++) {
                if (activity.selectedIds.contains(activity.pendingList.get(i).getDriverId())) {
                    activity.pendingList.get(i).setCheck(true);
                }
            }
            // The loading flag picks the branch: true appends the page to the existing list, false
            // treats the response as a fresh first page.
            if (activity.isLoading()) {
                if (activity.pendingList != null && activity.pendingList.size() > 0) {
                    activity.getDriverList().addAll(activity.pendingList);
                    activity.getAdapter().setNewData(activity.getDriverList());
                    activity.getAdapter().notifyDataSetChanged();
                    // The count checked is the whole accumulated list, not this page. For example,
                    // 8 drivers in total ends loading, but once the total reaches 10 every
                    // nonempty page keeps load-more open. Only an empty or null page then calls
                    // loadMoreEnd.
                    if (activity.getDriverList().size() < 10) {
                        activity.getAdapter().loadMoreEnd();
                    } else {
                        activity.getAdapter().loadMoreComplete();
                    }
                } else {
                    activity.getAdapter().loadMoreEnd();
                }
            } else {
                // On a fresh load the page object itself becomes the activity's list, replacing
                // the earlier one.
                activity.setDriverList(activity.pendingList);
                if (activity.getDriverList() == null || activity.getDriverList().size() <= 0) {
                    // A null or empty first page shows the blank delegate instead of the adapter
                    // content.
                    activity.getRefreshHelper().showCallback(BlankItemDelegate.class);
                } else {
                    activity.getAdapter().setNewData(activity.getDriverList());
                    activity.getAdapter().notifyDataSetChanged();
                    if (activity.getDriverList().size() < 10) {
                        activity.getAdapter().loadMoreEnd();
                    } else {
                        activity.getAdapter().loadMoreComplete();
                    }
                    activity.getRefreshHelper().showSuccess();
                }
                // Only the refresh branch stops the pull-to-refresh animation. The load-more
                // branch leaves the refresh layout alone.
                activity.smartRefreshLayout.finishRefresh();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        activity.getRefreshHelper().showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(message);
    }
}
