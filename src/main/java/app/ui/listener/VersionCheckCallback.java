/*
 * Shows the message of a version check response in a notice dialog on the main activity when the
 * message is non-empty. Failures are ignored without any feedback.
 */
package app.ui.listener;

import android.content.Context;

import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.VersonMessageBean;

import app.net.BaseObserver;
import app.util.ApprovalDialog;

public class VersionCheckCallback extends BaseObserver<BaseResponse<VersonMessageBean>> {
    public final MainActivity activity;

    public VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<VersonMessageBean> response) {
        String MessageId = response.getMsg();
        // equals is called on getMsg's result, so that result must not be null. An empty message
        // shows no dialog.
        if (!MessageId.equals("")) {
            ApprovalDialog.showDialog((Context) activity, "通知", response.getMsg(), 1);
        }
    }

    @Override
    public void onFailure(String e) {
    }
}
