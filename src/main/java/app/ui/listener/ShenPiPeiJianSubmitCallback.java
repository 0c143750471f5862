/*
 * Observer for the submit request of ShenPiPeiJianActivity. Both paths hide loading first. Success
 * shows the server message and moves to MainActivity; failure shows a fixed toast instead of the
 * server's error.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ShenPiPeiJianActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class ShenPiPeiJianSubmitCallback extends BaseObserver<BaseResponse> {
    public final ShenPiPeiJianActivity activity;

    public ShenPiPeiJianSubmitCallback(ShenPiPeiJianActivity shenPiPeiJianActivity) {
        activity = shenPiPeiJianActivity;
    }

    /**
     * On success, shows the server message, opens MainActivity and closes this screen.
     */
    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // finish runs after startActivity, so this screen leaves the back stack as MainActivity
        // opens.
        activity.finish();
    }

    /**
     * On failure the screen stays open, so the user can submit again.
     */
    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        // The message argument is never shown here; the user always sees "提交失败".
        ToastUtils.showToast("提交失败");
    }
}
