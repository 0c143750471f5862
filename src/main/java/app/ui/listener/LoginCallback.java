package app.ui.listener;

import android.os.Message;

import app.util.LogUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.LoginActivity;

import java.io.IOException;

public class LoginCallback implements f.j_2 {

    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.i_2 call, IOException e) {
        // A network failure is only logged; the handler is not notified.
        ThemeActivity.dismissLoading();
        LogUtil.log("vvvv" + e.getMessage());
    }

    @Override
    public void a(f.i_2 call, f.Q response) throws IOException {
        // The response is stored before the message is sent, so the handler finds it when it runs.
        LoginActivity.setProgressHelper(activity, response);
        LoginActivity.getHandler(activity).sendMessage(new Message());
    }
}
