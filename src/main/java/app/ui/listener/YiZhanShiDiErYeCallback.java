/*
 * On success, toasts the server message, opens MainActivity and finishes YiZhanShiDiErYeActivity.
 * On failure it only hides loading and toasts the error, leaving the user on the page.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.YiZhanShiDiErYeActivity;
import com.example.ywt.work.bean.BaseResponse;

public class YiZhanShiDiErYeCallback extends BaseObserver<BaseResponse> {
    public final YiZhanShiDiErYeActivity activity;

    public YiZhanShiDiErYeCallback(YiZhanShiDiErYeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from MainActivity
        // does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
