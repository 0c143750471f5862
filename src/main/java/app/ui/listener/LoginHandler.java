/*
 * Processes a login reply and ignores the message contents. It reads the response body held by the
 * login activity and parses it into a login bean. On code 200 it saves the server URL, tokens,
 * push id and username, rebuilds the HTTP client and asks the activity to fetch user info. Any
 * other code hides loading, shows the server message and refreshes the captcha.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.net.HttpClient;
import app.util.PrefsStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.bean.LoginBeans;

public class LoginHandler extends Handler {

    public final LoginActivity activity;

    public LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            // The raw body text is stored through setUserId and read back through getUserId for
            // parsing.
            LoginActivity.setUserId(activity, LoginActivity.getProgressHelper(activity).body().string());
            LoginActivity.setLoginBean(activity, LoginActivity.getGson(activity).fromJson(LoginActivity.getUserId(activity), LoginBeans.class));
            if (LoginActivity.getLoginBean(activity).getCode() == 200) {
                if (StringUtils.isNotEmpty(LoginActivity.getLoginBean(activity).getUrl())) {
                    // The saved base URL always ends in a slash, so a URL ending in "api" is
                    // stored as "api/".
                    if (LoginActivity.getLoginBean(activity).getUrl().endsWith("/")) {
                        PrefsStore.putValue("BaseUrl", LoginActivity.getLoginBean(activity).getUrl());
                    } else {
                        PrefsStore.putValue("BaseUrl", LoginActivity.getLoginBean(activity).getUrl() + "/");
                    }
                }
                PrefsStore.putValue("accessToken", LoginActivity.getLoginBean(activity).getAccess_token());
                PrefsStore.putValue("refreshToken", LoginActivity.getLoginBean(activity).getRefresh_token());
                PrefsStore.putValue("regid", activity.pushRegId);
                PrefsStore.putValue("ChatName", activity.usernameInput.getText().toString().trim());
                PrefsStore.putValue("ChatPassword", "");
                // Rebuilt only after the new base URL and tokens are written to preferences.
                HttpClient.getInstance().initRetrofit();
                PrefsStore.putValue("updateType", "0");
                LoginActivity.triggerFetchUserInfo(activity);
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast(LoginActivity.getLoginBean(activity).getMsg());
                // The failed attempt's captcha is cleared and a fresh one requested, so a retry
                // starts with a new code.
                activity.captchaInput.setText("");
                LoginActivity.triggerRefreshCaptcha(activity);
            }
        } catch (Exception e) {
            // Catches any failure to read the body, parse the JSON or use the parsed bean.
            ThemeActivity.dismissLoading();
            ToastUtils.showToast("登录失败，请稍后重试");
        }
    }
}
