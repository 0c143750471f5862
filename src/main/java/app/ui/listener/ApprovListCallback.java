/*
 * Takes one page of approval records and merges it into ApprovListActivity's list, adapter, page
 * loader and refresh layout. In load-more mode the page is appended to the existing list.
 * Otherwise the page replaces the list, and the loader chooses between the content view and the
 * blank view. A page with fewer than 10 items is treated as the last one, and loadMoreEnd stops
 * further paging. On failure the loader shows the SpannableItemDelegate view and the error text is
 * toasted.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.IhaveApprovedBean;

import java.util.List;

public class ApprovListCallback extends BaseObserver<BaseResponse<List<IhaveApprovedBean.DataBean>>> {
    public final ApprovListActivity activity;

    public ApprovListCallback(ApprovListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<IhaveApprovedBean.DataBean>> responseBody) {

        ThemeActivity.dismissLoading();

        // The raw page is kept in the activity's tmpData field, and both branches below read it
        // from there.
        activity.tmpData = responseBody.getData();

        if (ApprovListActivity.isLoadMore(activity)) {
            if (activity.tmpData != null) {
                ApprovListActivity.getDataList(activity).addAll(activity.tmpData);
            }
            ApprovListActivity.getAdapter(activity).setNewData(ApprovListActivity.getDataList(activity));
            ApprovListActivity.getAdapter(activity).notifyDataSetChanged();
            // A null page goes to loadMoreComplete, so paging stays open. For example, 7 items
            // call loadMoreEnd, while 10 items leave load-more enabled.
            if (activity.tmpData != null && activity.tmpData.size() < 10) {
                ApprovListActivity.getAdapter(activity).loadMoreEnd();
            } else {
                ApprovListActivity.getAdapter(activity).loadMoreComplete();
            }
        } else {
            if (ApprovListActivity.getDataList(activity) != null) {
                ApprovListActivity.getDataList(activity).clear();
            }
            // The list reference is swapped for the response data, which may be null. The null
            // check below covers that case.
            ApprovListActivity.setDataList(activity, activity.tmpData);
            ApprovListActivity.getAdapter(activity).setNewData(ApprovListActivity.getDataList(activity));
            ApprovListActivity.getAdapter(activity).notifyDataSetChanged();
            // A null or empty first page shows BlankItemDelegate instead of the list. A page with
            // 1 to 9 items shows the content and also ends paging.
            if (ApprovListActivity.getDataList(activity) != null && ApprovListActivity.getDataList(activity).size() > 0) {
                if (ApprovListActivity.getDataList(activity).size() < 10) {
                    ApprovListActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    ApprovListActivity.getAdapter(activity).loadMoreComplete();
                }

                ApprovListActivity.getPageLoader(activity).showSuccess();
            } else {
                ApprovListActivity.getPageLoader(activity).showCallback(BlankItemDelegate.class);
            }
            // Only the refresh branch finishes the pull-to-refresh layout. The load-more branch
            // ends with loadMoreEnd or loadMoreComplete instead.
            ApprovListActivity.getRefreshLayout(activity).finishRefresh();
        }

    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ApprovListActivity.getPageLoader(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(e);
    }
}
