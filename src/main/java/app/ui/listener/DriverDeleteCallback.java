/*
 * Result observer for deleting one driver from DriverListActivity: both outcomes dismiss the
 * loading indicator, and only success removes the row and shows a toast.
 */
package app.ui.listener;

import android.util.Log;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class DriverDeleteCallback extends BaseObserver<BaseResponse> {
    public final DriverListActivity activity;
    public final int position;

    public DriverDeleteCallback(DriverListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        ThemeActivity.dismissLoading();
        // position is the index captured when the delete started and is used unchanged, so the
        // list must not have shifted in between.
        DriverListActivity.d(activity).remove(position);
        DriverListActivity.d(activity).notifyDataSetChanged();
        ToastUtils.showToast("删除成功");
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        Log.e("AppLog", "錯誤" + e);
    }
}
