/*
 * Background thread that asks HMS for a push token, using LunchActivity as the context, and logs
 * the result. This keeps the blocking getToken call off the main thread.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.util.LogUtil;
import com.example.ywt.work.activity.LunchActivity;
import com.huawei.hms.aaid.HmsInstanceId;

public class HuaweiTokenThread extends Thread {
    public final LunchActivity activity;
    public HuaweiTokenThread(LunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String appId = "YOUR_HMS_APP_ID";
            String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
            // An empty or null token is logged with a different message from a real token.
            if (!TextUtils.isEmpty(token)) {
                LogUtil.log("huawei" + token);
            } else {
                LogUtil.log("getToken null");
            }
        } catch (Exception e) {
            LogUtil.log("getToken failed." + e);
            LogUtil.log("报错" + e.getMessage());
        }
    }
}
