/*
 * Handles the insurance-list response and fills the activity's list and adapter in one of two
 * modes. In load-more mode, new rows are appended. Otherwise, the list is replaced and the refresh
 * state and refresh layout are settled. Failures show an error view and a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.bean.BaoXianDataBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

public class BaoXianDataCallback extends BaseObserver<BaseResponse<List<BaoXianDataBean.DataBean>>> {

    public final BaoXianActivity activity;

    public BaoXianDataCallback(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<BaoXianDataBean.DataBean>> baoXianDataBean) {
        // The loading indicator is dismissed first on both success and failure, so it never stays
        // on screen after a reply.
        ThemeActivity.dismissLoading();
        List<BaoXianDataBean.DataBean> listData = baoXianDataBean.getData();
        // The activity's loading flag picks the mode. When it is true, this reply is a further
        // page and is appended to the rows already shown.
        if (BaoXianActivity.isLoading(activity)) {
            if (listData != null && listData.size() > 0) {
                BaoXianActivity.getDataList(activity).addAll(listData);
                BaoXianActivity.getAdapter(activity).setNewData(BaoXianActivity.getDataList(activity));
                BaoXianActivity.getAdapter(activity).notifyDataSetChanged();
                // This compares the accumulated total, not the page size. A first page of 20
                // followed by a page of 5 gives 25, which calls loadMoreComplete. A lone first
                // page of 15 ends loading at once.
                if (BaoXianActivity.getDataList(activity).size() < 20) {
                    BaoXianActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    BaoXianActivity.getAdapter(activity).loadMoreComplete();
                }
            } else {
                // An empty or null page in append mode just ends load-more and leaves the rows
                // already shown untouched.
                BaoXianActivity.getAdapter(activity).loadMoreEnd();
            }
        } else {
            // On refresh, the reply list replaces the old one outright and may be null, which the
            // next check covers.
            BaoXianActivity.setDataList(activity, listData);
            if (BaoXianActivity.getDataList(activity) != null && BaoXianActivity.getDataList(activity).size() > 0) {
                BaoXianActivity.getAdapter(activity).setNewData(BaoXianActivity.getDataList(activity));
                BaoXianActivity.getAdapter(activity).notifyDataSetChanged();
                if (BaoXianActivity.getDataList(activity).size() < 20) {
                    BaoXianActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    BaoXianActivity.getAdapter(activity).loadMoreComplete();
                }
                BaoXianActivity.getRefreshHelper(activity).showSuccess();
            } else {
                // An empty or null result shows the blank state instead of the list.
                BaoXianActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // The pull-to-refresh spinner is stopped only in refresh mode, not after an appended
            // page.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        // On failure, the error state replaces the content view whichever mode was active.
        BaoXianActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        activity.smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(msg);
    }
}
