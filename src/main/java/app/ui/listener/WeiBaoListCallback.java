/*
 * Handles the store list reply for WeiBaoActivity, either appending a page or replacing the list.
 * isHasMore on the activity picks the mode. The append path adds non-empty pages to the stored
 * list, while the replace path swaps in the new data, shows the list or a blank view, and stops
 * pull-to-refresh. Failures show the error view and a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.WeiBaoStoreBean;

import java.util.List;

public class WeiBaoListCallback extends BaseObserver<BaseResponse<List<WeiBaoStoreBean>>> {

    private final WeiBaoActivity activity;

    public WeiBaoListCallback(WeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<WeiBaoStoreBean>> weiBaoDataBean) {
        ThemeActivity.dismissLoading();
        List<WeiBaoStoreBean> listData = weiBaoDataBean.getData();

        // Append mode: an empty or null page ends loading more without touching the list.
        if (WeiBaoActivity.isHasMore(activity)) {
            if (listData != null && listData.size() > 0) {
                WeiBaoActivity.getStoreList(activity).addAll(listData);
                WeiBaoActivity.getAdapter(activity).setNewData(WeiBaoActivity.getStoreList(activity));
                WeiBaoActivity.getAdapter(activity).notifyDataSetChanged();

                // The size checked is the whole stored list, not the page, so pages of 20 then 5
                // entries give 25 and loading more stays open.
                if (WeiBaoActivity.getStoreList(activity).size() < 20) {
                    WeiBaoActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    WeiBaoActivity.getAdapter(activity).loadMoreComplete();
                }
            } else {
                WeiBaoActivity.getAdapter(activity).loadMoreEnd();
            }

        } else {
            // listData may be null here; the null check below then shows the blank view.
            WeiBaoActivity.setStoreList(activity, listData);
            if (WeiBaoActivity.getStoreList(activity) != null && WeiBaoActivity.getStoreList(activity).size() > 0) {
                WeiBaoActivity.getAdapter(activity).setNewData(WeiBaoActivity.getStoreList(activity));
                WeiBaoActivity.getAdapter(activity).notifyDataSetChanged();

                if (WeiBaoActivity.getStoreList(activity).size() < 20) {
                    WeiBaoActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    WeiBaoActivity.getAdapter(activity).loadMoreComplete();
                }
                WeiBaoActivity.getRefreshHelper(activity).showSuccess();

            } else {
                WeiBaoActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // Only the replace path stops the refresh animation; the append path leaves it alone.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        WeiBaoActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(e);
    }
}
