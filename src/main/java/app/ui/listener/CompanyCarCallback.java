/*
 * Handles the company car page response in one of two modes, chosen by the activity's loading
 * flag. Each returned car is first stamped with the activity's company name. In load-more mode the
 * page is appended to the running list. Otherwise the list is replaced, and the refresh helper
 * switches between the content view and the blank view. A page shorter than 10 items tells the
 * adapter that paging has ended. A failure closes the loading dialog, stops the refresh, shows the
 * error view and shows the error text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarDetaiBean;

import java.util.List;

/**
 * 功能介绍：公司车辆列表请求回调，为每辆车设置公司名称；加载更多时追加，否则替换列表并切换空态/错误视图
 */
public class CompanyCarCallback extends BaseObserver<BaseResponse<List<CarDetaiBean>>> {

    public final CompanyCarActivity activity;

    public CompanyCarCallback(CompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarDetaiBean>> response) {
        ThemeActivity.dismissLoading();
        CompanyCarActivity.setCartCars(activity, response.getData());
        // The null check sits in the loop condition, so a null data field skips the tagging
        // instead of throwing.
        for (int i = 0; CompanyCarActivity.getCartCars(activity) != null && i < CompanyCarActivity.getCartCars(activity).size(); i++) {
            ((CarDetaiBean) CompanyCarActivity.getCartCars(activity).get(i)).setCompanyName(CompanyCarActivity.getCompanyName2(activity));
        }
        if (CompanyCarActivity.isLoading(activity)) {
            if (CompanyCarActivity.getCartCars(activity) != null) {
                CompanyCarActivity.getCarList(activity).addAll(CompanyCarActivity.getCartCars(activity));
            }
            CompanyCarActivity.getAdapter(activity).setNewData(CompanyCarActivity.getCarList(activity));
            CompanyCarActivity.getAdapter(activity).notifyDataSetChanged();
            // This checks the size of the new page, not the total. For example, 7 new cars ends
            // paging, while 10 keeps load-more open. A null page goes to loadMoreComplete.
            if (CompanyCarActivity.getCartCars(activity) != null && CompanyCarActivity.getCartCars(activity).size() < 10) {
                CompanyCarActivity.getAdapter(activity).loadMoreEnd();
            } else {
                CompanyCarActivity.getAdapter(activity).loadMoreComplete();
            }
        } else {
            if (CompanyCarActivity.getCarList(activity) != null) {
                // The old list's contents are emptied before the reference is swapped to the new
                // page.
                CompanyCarActivity.getCarList(activity).clear();
            }
            CompanyCarActivity.setCarList(activity, CompanyCarActivity.getCartCars(activity));
            CompanyCarActivity.getAdapter(activity).setNewData(CompanyCarActivity.getCarList(activity));
            CompanyCarActivity.getAdapter(activity).notifyDataSetChanged();
            // This checks the replaced list, so a null or empty first page shows the blank view
            // instead of content.
            if (CompanyCarActivity.getCarList(activity) != null && CompanyCarActivity.getCarList(activity).size() > 0) {
                CompanyCarActivity.getRefreshHelper(activity).showSuccess();
                if (CompanyCarActivity.getCarList(activity).size() < 10) {
                    CompanyCarActivity.getAdapter(activity).loadMoreEnd();
                } else {
                    CompanyCarActivity.getAdapter(activity).loadMoreComplete();
                }
            } else {
                CompanyCarActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
            }
            // Only the refresh branch stops the pull-to-refresh indicator; load-more ends through
            // loadMoreEnd or loadMoreComplete.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        CompanyCarActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(error);
    }
}
