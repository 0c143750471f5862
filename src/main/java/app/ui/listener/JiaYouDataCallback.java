/*
 * Handles a fuel-record page reply for JiaYouActivity. The activity's loading flag picks the path.
 * When the flag is set, the page is appended as a load-more result; when it is clear, the page
 * replaces the list as a first or refreshed page. On both paths, fewer than 10 items ends paging.
 * A failure switches to the SpannableItemDelegate page, stops the pull-to-refresh and toasts the
 * error.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.JiaYouDataBean;

import java.util.List;

public class JiaYouDataCallback extends BaseObserver<BaseResponse<List<JiaYouDataBean.DataBean>>> {
    public final JiaYouActivity activity;

    public JiaYouDataCallback(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<JiaYouDataBean.DataBean>> jiaYouDataBean) {
        ThemeActivity.dismissLoading();
        List<JiaYouDataBean.DataBean> listData = jiaYouDataBean.getData();
        if (JiaYouActivity.isLoading(activity)) {
            JiaYouActivity.getDataList(activity).addAll(listData);
            JiaYouActivity.getAdapter(activity).setNewData(JiaYouActivity.getDataList(activity));
            JiaYouActivity.getAdapter(activity).notifyDataSetChanged();
            // A page of 7 items calls loadMoreEnd, so no further page is asked for; a page of 10
            // calls loadMoreComplete and leaves loading open. An empty appended page also ends
            // paging, and the rows already shown stay in place.
            if (listData.size() < 10) {
                JiaYouActivity.getAdapter(activity).loadMoreEnd();
            } else {
                JiaYouActivity.getAdapter(activity).loadMoreComplete();
            }
        } else {
            JiaYouActivity.setDataList(activity, listData);
            JiaYouActivity.getAdapter(activity).setNewData(JiaYouActivity.getDataList(activity));
            JiaYouActivity.getAdapter(activity).notifyDataSetChanged();
            // A null or empty first page shows BlankItemDelegate and skips the paging calls.
            if (JiaYouActivity.getDataList(activity) == null || JiaYouActivity.getDataList(activity).size() <= 0) {
                JiaYouActivity.getPageLoader(activity).showCallback(BlankItemDelegate.class);
            } else {
                // On this path the list is exactly the page just received, so this size is the
                // page size.
                if (JiaYouActivity.getDataList(activity).size() < 10) {
                    JiaYouActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    JiaYouActivity.getAdapter(activity).loadMoreComplete();
                }
                JiaYouActivity.getPageLoader(activity).showSuccess();
            }
            // Only the replace path stops the refresh animation; the append path leaves it as it
            // is.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        JiaYouActivity.getPageLoader(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(e);
    }
}
