/*
 * Handles the reply to a configuration update. On success it hides the loading indicator, shows
 * the server's message and closes the screen. On failure it shows the failure message and the
 * screen stays open.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.bean.BaseResponse;

public class PeiBeiUpdateCallback extends BaseObserver<BaseResponse> {
    public final PeiBeiGengXinActivity activity;

    public PeiBeiUpdateCallback(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        // The screen closes whatever code is inside the response, and only the message text is
        // shown.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        activity.finish();
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
