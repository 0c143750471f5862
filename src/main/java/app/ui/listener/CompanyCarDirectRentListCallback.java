/*
 * Receives a page of cars for CompanyCarActivity2 and feeds it to the car adapter. The activity's
 * loadingMore flag selects the path. When it is set, the page is appended to the list and the
 * adapter's load-more state is updated. When it is clear, the page replaces the list, the loading
 * manager shows either the content or the blank view, and the pull-to-refresh spinner stops. A
 * failure shows the error view and toasts the message.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarDetaiBean;

import java.util.List;

public class CompanyCarDirectRentListCallback extends BaseObserver<BaseResponse<List<CarDetaiBean>>> {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentListCallback(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarDetaiBean>> response) {
        // Loading is closed first, on both paths.
        ThemeActivity.dismissLoading();
        CompanyCarActivity2.setFilteredCars(activity, response.getData());
        if (CompanyCarActivity2.getFilteredCars(activity) != null) {
            for (int i = 0; i < CompanyCarActivity2.getFilteredCars(activity).size(); i++) {
                // Every car gets the same name from getCompanyName3, overwriting any company name
                // in the response.
                CompanyCarActivity2.getFilteredCars(activity).get(i).setCompanyName(CompanyCarActivity2.getCompanyName3(activity));
            }
        }
        // The load-more listener sets this flag before its request; refresh and reload clear it.
        if (CompanyCarActivity2.isLoadingMore(activity)) {
            if (CompanyCarActivity2.getFilteredCars(activity) != null && CompanyCarActivity2.getFilteredCars(activity).size() > 0) {
                CompanyCarActivity2.getCarList(activity).addAll(CompanyCarActivity2.getFilteredCars(activity));
                CompanyCarActivity2.getCarAdapter(activity).setNewData(CompanyCarActivity2.getCarList(activity));
                CompanyCarActivity2.getCarAdapter(activity).notifyDataSetChanged();
                // The check is on the whole list, not on this page: after a first page of 10 and a
                // second of 3, the list holds 13, so load-more stays open and only an empty page
                // ends it.
                if (CompanyCarActivity2.getCarList(activity).size() < 10) {
                    CompanyCarActivity2.getCarAdapter(activity).loadMoreEnd();
                } else {
                    CompanyCarActivity2.getCarAdapter(activity).loadMoreComplete();
                }
            }else{
                // A null or empty page appended nothing, so load-more ends.
                CompanyCarActivity2.getCarAdapter(activity).loadMoreEnd();
            }
        } else {
            // On refresh the page itself becomes the list, even if it is null; the null check
            // below handles that case.
            CompanyCarActivity2.setCarList(activity, CompanyCarActivity2.getFilteredCars(activity));
            if (CompanyCarActivity2.getCarList(activity) != null && CompanyCarActivity2.getCarList(activity).size() > 0) {
                CompanyCarActivity2.getCarAdapter(activity).setNewData(CompanyCarActivity2.getCarList(activity));
                CompanyCarActivity2.getCarAdapter(activity).notifyDataSetChanged();
                if (CompanyCarActivity2.getCarList(activity).size() < 10) {
                    CompanyCarActivity2.getCarAdapter(activity).loadMoreEnd();
                } else {
                    CompanyCarActivity2.getCarAdapter(activity).loadMoreComplete();
                }
                CompanyCarActivity2.getLoadingManager(activity).showSuccess();
            } else {
                // The blank view covers both a null and an empty first page.
                CompanyCarActivity2.getLoadingManager(activity).showCallback(BlankItemDelegate.class);
            }
            // Only this path stops the refresh header; load-more responses leave the refresh
            // layout alone.
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        // The error view is shown on any failure, load-more requests included.
        CompanyCarActivity2.getLoadingManager(activity).showCallback(SpannableItemDelegate.class);
        ToastUtils.showToast(message);
    }
}
