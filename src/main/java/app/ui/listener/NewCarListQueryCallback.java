/*
 * Applies the result of a new car list page request to NewCarListActivity. The activity's
 * isLoadingMore flag picks between appending to the held list and replacing it. Both paths give
 * the adapter the full list and tell it whether more pages may follow, using 10 rows as the
 * threshold. Only the replace path and onFailure switch the refresh helper's view and finish the
 * pull-to-refresh animation.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewCarListActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.NewCarListBean;

import java.util.List;

/**
 * 功能介绍：新车列表请求回调，加载更多时追加数据，否则替换列表并切换空态/错误视图，同时结束刷新
 */
public class NewCarListQueryCallback extends BaseObserver<BaseResponse<List<NewCarListBean.DataBean>>> {

    /**
     * Holds the list, adapter, refresh helper and refresh layout that this callback updates.
     */
    public final NewCarListActivity activity;

    public NewCarListQueryCallback(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<NewCarListBean.DataBean>> response) {
        // Loading is dismissed first on every success, including an empty page.
        ThemeActivity.dismissLoading();
        List<NewCarListBean.DataBean> dataList = response.getData();
        // Load-more: a non-empty page is appended and the whole list is given to the adapter
        // again.
        if (NewCarListActivity.isLoadingMore(activity)) {
            if (dataList != null && dataList.size() > 0) {
                NewCarListActivity.getCarList(activity).addAll(dataList);
                NewCarListActivity.getCarAdapter(activity).setNewData(NewCarListActivity.getCarList(activity));
                NewCarListActivity.getCarAdapter(activity).notifyDataSetChanged();
                // Checked against the accumulated list; e.g. 10 earlier rows plus a 3-row page
                // give 13, so loading more stays open.
                if (NewCarListActivity.getCarList(activity).size() < 10) {
                    // Fewer than 10 rows in total means no further page is offered.
                    NewCarListActivity.getCarAdapter(activity).loadMoreEnd();
                } else {
                    NewCarListActivity.getCarAdapter(activity).loadMoreComplete();
                }
            } else {
                // An empty or null page ends load-more and leaves refresh state and views
                // unchanged.
                NewCarListActivity.getCarAdapter(activity).loadMoreEnd();
            }
        } else {
            // The old list is cleared before the reference is replaced with this response's list,
            // which may be null.
            if (NewCarListActivity.getCarList(activity) != null) {
                NewCarListActivity.getCarList(activity).clear();
            }
            // After this call the activity holds the response's list object itself, so later
            // load-more pages append into it.
            NewCarListActivity.setCarList(activity, dataList);
            if (NewCarListActivity.getCarList(activity) != null && NewCarListActivity.getCarList(activity).size() > 0) {
                NewCarListActivity.getCarAdapter(activity).setNewData(NewCarListActivity.getCarList(activity));
                NewCarListActivity.getCarAdapter(activity).notifyDataSetChanged();
                // For example, a 7-row response ends load-more at once, while exactly 10 rows
                // leaves it open for the next page.
                if (NewCarListActivity.getCarList(activity).size() < 10) {
                    NewCarListActivity.getCarAdapter(activity).loadMoreEnd();
                } else {
                    NewCarListActivity.getCarAdapter(activity).loadMoreComplete();
                }
                // Shows the content in place of any blank or error view left from earlier.
                NewCarListActivity.getRefreshHelper(activity).showSuccess();
            } else {
                // A null or empty response selects the blank view instead of content.
                NewCarListActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // Finishes pull-to-refresh on the replace path only; onFailure finishes it too.
            NewCarListActivity.getRefreshLayout(activity).finishRefresh();
        }
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        // Finishing here stops the pull animation after a failed request.
        NewCarListActivity.getRefreshLayout(activity).finishRefresh();
        // The error view replaces the list, and the toast shows the server's message.
        NewCarListActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(error);

    }
}
