/*
 * Observer for a request of ZuCheOrderCheXingActivity that returns a BaseResponse. BaseObserver
 * calls onSuccess or onFailure, and both hide the loading view before showing a toast.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;
import com.example.ywt.work.bean.BaseResponse;

/**
 * On success, shows the server message, opens MainActivity and finishes this screen. Failure only
 * shows the error and stays here.
 */
public class ZuCheOrderCheXingSubmitCallback extends BaseObserver<BaseResponse> {

    private final ZuCheOrderCheXingActivity activity;

    public ZuCheOrderCheXingSubmitCallback(ZuCheOrderCheXingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        ThemeActivity.dismissLoading();
        // The toast text is the response's msg field, so its wording comes from the backend.
        ToastUtils.showToast(result.getMsg());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // finish() after startActivity removes this screen, so back from MainActivity does not
        // return to it.
        activity.finish();

    }

    @Override
    public void onFailure(String e) {
        // Loading is hidden on this path too, so the loading view does not stay up after a
        // failure.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
