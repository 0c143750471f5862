/*
 * Handles the approval submission response, and both outcomes hide the activity's loading
 * indicator. Success closes the popup that ApprovalDialog reports as current, shows the server's
 * message as a toast and posts a MessageEvent with a fixed text on the default EventBus. Failure
 * shows the error message as a toast.
 */
package app.util;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

import app.net.BaseObserver;

public class ResponseCallback extends BaseObserver<BaseResponse> {
    public final ApprovalDialog owner;
    public final ThemeActivity activity;

    public ResponseCallback(ApprovalDialog owner, ThemeActivity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {

        activity.dismissLoading();
        ApprovalDialog.getCurrentPopup().dismiss();
        ToastUtils.showToast(response.getMsg());
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("111111111111"));
    }


    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
