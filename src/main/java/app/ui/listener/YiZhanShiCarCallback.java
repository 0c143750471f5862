/*
 * Handles a page of company cars for the company car screen. The reply becomes the activity's
 * temporary list, and each car is tagged with the activity's company name. In load-more mode the
 * page is appended to the car list; otherwise it replaces the list, and the refresh and empty or
 * loaded state are updated. A list size of 10 decides whether more pages are offered. A failure
 * stops the refresh, shows the error state and toasts the message.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarDetaiBean;

import java.util.List;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

public class YiZhanShiCarCallback extends BaseObserver<BaseResponse<List<CarDetaiBean>>> {
    public final YiZhanShiCompanyCarActivity activity;
    public YiZhanShiCarCallback(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarDetaiBean>> response) {
        ThemeActivity.dismissLoading();
        YiZhanShiCompanyCarActivity.setTempCars(activity, response.getData());
        // The null check sits in the loop condition, so a null data list skips the tagging.
        for (int i = 0; YiZhanShiCompanyCarActivity.getTempCars(activity) != null && i < YiZhanShiCompanyCarActivity.getTempCars(activity).size(); i++) {
            YiZhanShiCompanyCarActivity.getTempCars(activity).get(i).setCompanyName(YiZhanShiCompanyCarActivity.getCompanyName4(activity));
        }
        if (YiZhanShiCompanyCarActivity.isLoading(activity)) {
            if (YiZhanShiCompanyCarActivity.getTempCars(activity) != null && YiZhanShiCompanyCarActivity.getTempCars(activity).size() > 0) {
                YiZhanShiCompanyCarActivity.getCarList(activity).addAll(YiZhanShiCompanyCarActivity.getTempCars(activity));
                YiZhanShiCompanyCarActivity.getCarAdapter(activity).setNewData(YiZhanShiCompanyCarActivity.getCarList(activity));
                YiZhanShiCompanyCarActivity.getCarAdapter(activity).notifyDataSetChanged();

                // The check uses the whole accumulated list, not the new page. For example, a
                // first page of 10 and a second of 3 give 13, so loadMoreComplete keeps loading
                // enabled.
                if (YiZhanShiCompanyCarActivity.getCarList(activity).size() < 10) {
                    YiZhanShiCompanyCarActivity.getCarAdapter(activity).loadMoreEnd();
                } else {
                    YiZhanShiCompanyCarActivity.getCarAdapter(activity).loadMoreComplete();
                }
            } else {
                // An empty or null page in append mode ends load-more and leaves the existing list
                // unchanged.
                YiZhanShiCompanyCarActivity.getCarAdapter(activity).loadMoreEnd();
            }
        } else {
            // The list is replaced by the reply, which may be null; the check below then shows the
            // blank state.
            YiZhanShiCompanyCarActivity.setCarList(activity, YiZhanShiCompanyCarActivity.getTempCars(activity));
            if (YiZhanShiCompanyCarActivity.getCarList(activity) != null && YiZhanShiCompanyCarActivity.getCarList(activity).size() > 0) {
                YiZhanShiCompanyCarActivity.getCarAdapter(activity).setNewData(YiZhanShiCompanyCarActivity.getCarList(activity));
                YiZhanShiCompanyCarActivity.getCarAdapter(activity).notifyDataSetChanged();
                if (YiZhanShiCompanyCarActivity.getCarList(activity).size() < 10) {
                    YiZhanShiCompanyCarActivity.getCarAdapter(activity).loadMoreEnd();
                } else {
                    YiZhanShiCompanyCarActivity.getCarAdapter(activity).loadMoreComplete();
                }
                YiZhanShiCompanyCarActivity.getRefreshHelper(activity).showSuccess();
            } else {
                YiZhanShiCompanyCarActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // finishRefresh is called only in replace mode; the append path does not call it.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        // The error state is shown whichever mode was active.
        YiZhanShiCompanyCarActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(msg);

    }
}
