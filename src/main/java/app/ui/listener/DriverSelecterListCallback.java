/*
 * Handles the driver-list response for DriverSelecterActivity2, which shows its list in pages. The
 * load-more listener sets the loading flag and advances the page, and this callback reads that
 * flag to choose between appending a page and replacing the whole list. It also sets the adapter's
 * load-more state from the number of drivers shown, switches the LoadSir loader between content,
 * blank and error states, and ends pull-to-refresh.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverSelecterActivity2;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DriverSelectBean2;

import java.util.List;

/**
 * DriverSelecterListCallback — BaseObserver<BaseResponse<List<DriverSelectBean2.DataBean>>>。
 * 司机列表请求的成功/失败回调。
 */
public class DriverSelecterListCallback extends BaseObserver<BaseResponse<List<DriverSelectBean2.DataBean>>> {
    /**
     * Every UI object touched here belongs to this activity. The callback keeps no state of its
     * own.
     */
    private final DriverSelecterActivity2 activity;

    public DriverSelecterListCallback(DriverSelecterActivity2 a) {
        this.activity = a;
    }

    @Override
    public void onSuccess(BaseResponse<List<DriverSelectBean2.DataBean>> response) {
        // The loading dialog is dismissed before parsing, so it closes even if an exception is
        // thrown below.
        ThemeActivity.dismissLoading();
        try {
            // cachedDrivers holds only the latest page. The full list shown is the one behind
            // getDrivers.
            activity.cachedDrivers = response.getData();
            // While loading more, new drivers are appended. Otherwise the list is replaced and the
            // empty state handled.
            if (DriverSelecterActivity2.isLoading(activity)) {
                if ((activity.cachedDrivers != null) && (activity.cachedDrivers.size() > 0)) {
                    DriverSelecterActivity2.getDrivers(activity).addAll(activity.cachedDrivers);
                    DriverSelecterActivity2.getAdapter(activity).setNewData(DriverSelecterActivity2.getDrivers(activity));
                    DriverSelecterActivity2.getAdapter(activity).notifyDataSetChanged();
                    // The check counts all drivers shown, not this page. For example, 8 shown plus
                    // 4 new gives 12, so loading more stays enabled.
                    if (DriverSelecterActivity2.getDrivers(activity).size() < 10) {
                        DriverSelecterActivity2.getAdapter(activity).loadMoreEnd();
                    } else {
                        DriverSelecterActivity2.getAdapter(activity).loadMoreComplete();
                    }
                } else {
                    // A null or empty page during load-more means there is nothing further, so
                    // loading more ends.
                    DriverSelecterActivity2.getAdapter(activity).loadMoreEnd();
                }
            } else {
                // On the replace path, a null or empty response shows the blank state instead of
                // content.
                DriverSelecterActivity2.setDrivers(activity, activity.cachedDrivers);
                // A null or empty list skips the adapter, so its previous data stays in place
                // behind the blank page.
                if ((DriverSelecterActivity2.getDrivers(activity) != null) && (DriverSelecterActivity2.getDrivers(activity).size() > 0)) {
                    DriverSelecterActivity2.getAdapter(activity).setNewData(DriverSelecterActivity2.getDrivers(activity));
                    DriverSelecterActivity2.getAdapter(activity).notifyDataSetChanged();
                    // On a fresh list the page is also the total: 7 drivers end loading more,
                    // while 10 leave it open.
                    if (DriverSelecterActivity2.getDrivers(activity).size() < 10) {
                        DriverSelecterActivity2.getAdapter(activity).loadMoreEnd();
                    } else {
                        DriverSelecterActivity2.getAdapter(activity).loadMoreComplete();
                    }
                    // showSuccess switches the loader from any earlier blank or error page back to
                    // the list.
                    DriverSelecterActivity2.getLoader(activity).showSuccess();
                } else {
                    DriverSelecterActivity2.getLoader(activity).showCallback(BlankItemDelegate.class);
                }
                // Only the replace path ends pull-to-refresh. Appending leaves it untouched.
                activity.smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {}
    }

    @Override
    public void onFailure(String msg) {
        // A failure always ends refresh and shows the error state.
        ThemeActivity.dismissLoading();
        activity.smartRefreshLayout.finishRefresh();
        DriverSelecterActivity2.getLoader(activity).showCallback(SpannableItemDelegate.class);
        // The failure text from the observer is shown as it is.
        ToastUtils.showToast(msg);
    }
}
