/*
 * Handles the reply to a dispatch data request. On success it shows the message, opens the main
 * screen and closes this one. On failure it shows the error and keeps the screen open.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;

/**
 * desc   :派车数据请求回调
 */
public class PaiCheDataCallback extends BaseObserver<BaseResponse> {
    public final PaiCheDataActivity activity;

    public PaiCheDataCallback(PaiCheDataActivity  activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        // The main screen is started before this activity is finished, so the user lands there,
        // not on the previous screen.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
