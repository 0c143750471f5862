/*
 * Ends the session and returns the user to the login screen when any message is posted here,
 * whatever its what or payload. handleMessage reads only the current activity from ActivityStack.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.base.ActivityStack;
import app.util.ToastUtils;

import com.example.ywt.base.MyApp;
import com.example.ywt.work.activity.LoginActivity;

/**
 * Told by TokenInterceptor that the session is gone (no login, a refused refresh, or status 10).
 * It ends the session and sends the user back to the login screen, on the main thread, whatever
 * thread the request ran on.
 */
public class ExpiredLoginHandler extends Handler {

    public ExpiredLoginHandler(HttpClient httpClient) {
        // Binding to the main looper queues messages posted from network threads, so activities
        // and toasts are touched only on the UI thread.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        Activity current = ActivityStack.currentActivity();
        // Several requests can fail together; the login screen is opened once.
        if (current instanceof LoginActivity) {
            return;
        }
        MyApp.getInstances().outLogin();
        ToastUtils.showToast("登录已过期，请重新登录");
        // With no activity on the stack, the application context starts the screen, which Android
        // allows because of NEW_TASK.
        Context context = current != null ? current : MyApp.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so Back cannot reach a screen of the ended
        // session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
