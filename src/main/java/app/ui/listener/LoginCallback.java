/*
 * Receives the login HTTP call's outcome from OkHttp: a failure hides the loading indicator and
 * logs the message, while a response is stored on the activity and then signalled to the
 * activity's handler with an empty Message.
 */
package app.ui.listener;

import android.os.Message;

import app.util.LogUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.LoginActivity;

import java.io.IOException;

public class LoginCallback implements okhttp3.Callback {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        ThemeActivity.dismissLoading();
        LogUtil.log("vvvv" + e.getMessage());
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // The response must be stored before the message is sent, because the handler may run as
        // soon as it is queued and expects to find it.
        LoginActivity.setProgressHelper(activity, response);
        LoginActivity.getHandler(activity).sendMessage(new Message());
    }
}
