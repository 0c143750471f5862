/*
 * Fills TangShanSeletDriverActivity's driver list from a response whose data is a list of maps. On
 * success the old list is cleared and replaced with the response data, and the refresh layout is
 * stopped. The status helper then shows the blank view for zero drivers or the content otherwise,
 * and the adapter receives the new list. On failure the refresh also stops, the
 * SpannableItemDelegate view appears and the error is toasted.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;
import java.util.Map;

public class TangShanDriverCallback extends BaseObserver<BaseResponse<List<Map<String,Object>>>> {
    public final TangShanSeletDriverActivity activity;

    public TangShanDriverCallback(TangShanSeletDriverActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<Map<String, Object>>> responseBody) {
        ThemeActivity.dismissLoading();
        // The list held before the swap is cleared, and then setDriverList replaces the reference.
        TangShanSeletDriverActivity.getDriverList(activity).clear();
        TangShanSeletDriverActivity.setDriverList(activity, responseBody.getData());
        TangShanSeletDriverActivity.getRefreshLayout(activity).finishRefresh();
        // The size is read after the swap, so it counts the drivers in the response. For example,
        // 0 entries show BlankItemDelegate.
        if (TangShanSeletDriverActivity.getDriverList(activity).size() == 0) {
            TangShanSeletDriverActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
        } else {
            TangShanSeletDriverActivity.getRefreshHelper(activity).showSuccess();
        }
        // The adapter gets the new list only after the status view has been chosen.
        TangShanSeletDriverActivity.getAdapter(activity).setNewData(TangShanSeletDriverActivity.getDriverList(activity));
        TangShanSeletDriverActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        TangShanSeletDriverActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
        TangShanSeletDriverActivity.getRefreshLayout(activity).finishRefresh();
        ToastUtils.showToast(e);
    }
}
