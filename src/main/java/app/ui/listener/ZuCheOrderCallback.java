/*
 * Handles the car rental order submit response. On success it closes the loading dialog, shows the
 * server's message, starts MainActivity and finishes the order activity. On failure it closes the
 * dialog and shows the error text, leaving the user on the form.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ZuCheOrderActivity2;
import com.example.ywt.work.bean.BaseResponse;

/**
 * 功能介绍：租车订单提交接口回调，成功后提示并跳转主页面，失败时关闭加载框并提示
 */
public class ZuCheOrderCallback extends BaseObserver<BaseResponse> {

    public final ZuCheOrderActivity2 activity;

    public ZuCheOrderCallback(ZuCheOrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing after the start removes the order screen from the back stack, so pressing Back
        // does not return to the submitted form.
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(error);
    }
}
