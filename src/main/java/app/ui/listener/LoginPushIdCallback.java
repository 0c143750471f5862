/*
 * Finishes login after the push-id request. Success moves from LoginActivity to MainActivity, and
 * failure clears the stored tokens and shows the message.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.PrefsStore;
import app.util.ToastUtils;

public class LoginPushIdCallback extends BaseObserver<BaseResponse> {
    public final LoginActivity activity;

    public LoginPushIdCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse RequestBean) {
        // The dialog closes before the screen changes, so it does not outlive LoginActivity.
        ThemeActivity.dismissLoading();
        // The response body is not inspected, so any successful delivery opens the main screen.
        Intent intent = new Intent();
        // Opens the main screen and finishes login, so back does not return to it.
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        // Both stored tokens are blanked before the server message is shown, so a failed login
        // leaves no session behind.
        PrefsStore.putString("accessToken", "");
        PrefsStore.putString("refreshToken", "");
        // The text shown is the failure message passed in by the observer.
        ToastUtils.showToast(e);
    }
}
