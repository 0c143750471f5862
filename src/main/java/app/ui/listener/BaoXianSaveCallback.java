/*
 * Handles the result of the insurance entry submission. Both outcomes close the loading dialog and
 * show a toast, but only success notifies other screens and closes the page.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * BaoXianSaveCallback — 保险情况录入提交的成功/失败回调。
 */
public class BaoXianSaveCallback extends BaseObserver<BaseResponse> {
    private final BaoXianQingKuangLuRuActivity activity;

    public BaoXianSaveCallback(BaoXianQingKuangLuRuActivity a) {
        this.activity = a;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        // The event carries an empty string and is posted before finish, so every EventBus
        // subscriber registered for MessageEvent receives it.
        EventBus.getDefault().post(new MessageEvent(""));
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        // On failure the activity stays open and the observer's message is shown.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
