/*
 * Thread started from LoginActivity that asks HMS for a push token with the given app ID and the
 * "HCM" scope, keeping that call off the UI thread.
 */
package app.ui.listener;

import com.example.ywt.work.activity.LoginActivity;
import com.huawei.hms.aaid.HmsInstanceId;

import app.util.LogUtil;

public class PushTokenThread extends Thread {
    public final LoginActivity activity;

    public PushTokenThread(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String appId = "YOUR_HMS_APP_ID";

            String tokenScope = "HCM";
            HmsInstanceId instanceId = HmsInstanceId.getInstance(activity);
            instanceId.getToken(appId, tokenScope);
        } catch (Exception e) {
            LogUtil.e("getToken failed." + e);
        }
    }
}
