/*
 * Updates the real-time monitor page. Message 1001 reads the activity's status map. When its code
 * is "200", the data map goes into responseData, run state becomes 2 if online is "false" and 1
 * otherwise, and location is handled. Any other message judges staleness from responseData's
 * receivetime.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.util.TimeUtils;
import com.example.ywt.work.activity.ShiShjJianKongActivity;

import java.util.Map;

/**
 * 实时监控数据刷新 Handler
 *
 * what=1001：code 为 200 时取 data，按 online 设置运行状态；
 * 其它消息：按最后接收时间是否超过 30 秒设置运行状态并显示数据。
 */
public class MonitorHandler extends Handler {
    public final ShiShjJianKongActivity activity;

    public MonitorHandler(ShiShjJianKongActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1001) {
            if (ShiShjJianKongActivity.getStatusData(activity).get("code").toString().equals("200")) {
                activity.responseData = (Map<String, Object>) ShiShjJianKongActivity.getStatusData(activity).get("data");

                activity.pendingText = activity.responseData.get("online").toString();
                if (activity.pendingText.equals("false")) {
                    ShiShjJianKongActivity.updateRunState(activity,2);
                } else {
                    ShiShjJianKongActivity.updateRunState(activity,1);
                }

                ShiShjJianKongActivity.handleLocation(activity);
            }
        } else {
            // Every message other than 1001 reads responseData, so a 1001 message with code "200"
            // must have filled it first or this throws.
            long timestamp = Long.parseLong(TimeUtils.toTimestamp(ShiShjJianKongActivity.getPlateKey(activity)));

            // A gap over 30000 ms counts as stale. For example, 45000 ms gives state 2 with stale
            // data, 20000 ms gives state 1, and exactly 30000 ms still gives 1.
            if (timestamp - TimeUtils.toLongTimestamp(activity.responseData.get("receivetime").toString()) > 30000) {
                ShiShjJianKongActivity.updateRunState(activity,2);
                ShiShjJianKongActivity.showDataFor(activity,activity.responseData,2);
            } else {

                ShiShjJianKongActivity.showDataFor(activity,activity.responseData,1);
                ShiShjJianKongActivity.updateRunState(activity,1);

            }
            ShiShjJianKongActivity.handleLocation(activity);

        }

    }

}
