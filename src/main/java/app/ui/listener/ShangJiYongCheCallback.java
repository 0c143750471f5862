/*
 * Handles the submit reply for ShangJiYongCheActivity. On success it closes the loading indicator,
 * toasts the server's message and opens MainActivity. On failure it closes the indicator and
 * toasts the error.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ShangJiYongCheActivity;
import com.example.ywt.work.bean.BaseResponse;

public class ShangJiYongCheCallback extends BaseObserver<BaseResponse> {
    public final ShangJiYongCheActivity activity;

    public ShangJiYongCheCallback(ShangJiYongCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        // No intent flags are set and the current activity is not finished here, so it stays on
        // the back stack below MainActivity.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
