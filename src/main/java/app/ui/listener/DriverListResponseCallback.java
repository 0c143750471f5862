/*
 * Applies one page of the driver list to DriverListActivity. The activity's isLoading flag chooses
 * the path: when it is set, the page is appended as a load-more; otherwise the page replaces the
 * list as a refresh and also chooses between the list and the blank state. In both paths a page
 * with fewer than 10 items ends load-more, while a full page leaves it open. Failure shows the
 * spannable error state and a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DriverMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾驶员列表请求回调
 */
public class DriverListResponseCallback extends BaseObserver<BaseResponse<List<DriverMsgBean.DataBean>>> {
    public final DriverListActivity activity;

    public DriverListResponseCallback(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<DriverMsgBean.DataBean>> baseResponse) {
        ThemeActivity.dismissLoading();
        // Any exception raised below ends the method quietly, so the adapter and refresh state
        // stay wherever they had got to.
        try {
            List<DriverMsgBean.DataBean> driverList = baseResponse.getData();
            // isLoading is only read here; this callback never resets it.
            if (DriverListActivity.isLoading(activity)) {
                DriverListActivity.getDriverList(activity).addAll(driverList);

                DriverListActivity.getAdapter(activity).setNewData(DriverListActivity.getDriverList(activity));
                DriverListActivity.getAdapter(activity).notifyDataSetChanged();

                // Example: a page of 7 drivers calls loadMoreEnd, so no further pages are
                // requested, while a page of exactly 10 calls loadMoreComplete.
                if (driverList.size() < 10) {
                    DriverListActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    DriverListActivity.getAdapter(activity).loadMoreComplete();
                }
            }else{
                DriverListActivity.getDriverList(activity).clear();
                // The response list itself, or an empty one when it is null, becomes the driver
                // list. Later load-more pages append into that same object.
                DriverListActivity.setDriverList(activity,driverList != null ? driverList : new ArrayList<DriverMsgBean.DataBean>());

                DriverListActivity.getAdapter(activity).setNewData(DriverListActivity.getDriverList(activity));
                DriverListActivity.getAdapter(activity).notifyDataSetChanged();

                if (null != DriverListActivity.getDriverList(activity) && DriverListActivity.getDriverList(activity).size() > 0) {
                    DriverListActivity.getRefreshHelper(activity).showSuccess();

                    // Here the size is that of the whole list, which after a refresh equals the
                    // first page.
                    if (DriverListActivity.getDriverList(activity).size() < 10) {
                        DriverListActivity.getAdapter(activity).loadMoreEnd();
                    } else {
                        DriverListActivity.getAdapter(activity).loadMoreComplete();
                    }
                } else {
                    DriverListActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
                }

                // Only the refresh path ends the pull-to-refresh; the load-more path finishes
                // through the adapter calls instead.
                DriverListActivity.getRefreshLayout(activity).finishRefresh();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        DriverListActivity.getRefreshLayout(activity).finishRefresh();
        DriverListActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);

        ToastUtils.showToast(msg);
    }
}
