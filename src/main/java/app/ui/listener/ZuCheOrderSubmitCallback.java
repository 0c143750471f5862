/*
 * Handles the order submission response. On success it hides loading, toasts the server's message,
 * opens MainActivity and finishes the order screen, so back does not return to it. On failure it
 * hides loading and shows a fixed toast instead of msg.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ZuCheOrderActivity;
import com.example.ywt.work.bean.BaseResponse;

/**
 * 提交成功跳转首页
 */
public class ZuCheOrderSubmitCallback extends BaseObserver<BaseResponse> {
    public final ZuCheOrderActivity activity;
    public ZuCheOrderSubmitCallback(ZuCheOrderActivity activity){this.activity=activity;}

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(baseResponse.getMsg());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast("提交失败");
    }
}
