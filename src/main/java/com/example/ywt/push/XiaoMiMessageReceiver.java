/*
 * Receives callbacks from the Mi push SDK and writes what they carry into instance fields. Message
 * callbacks store the content and one routing target. Command results store the registration id,
 * alias, topic or accepted time window. A successful register result is also logged and posted on
 * the default EventBus as a PushMessageBean tagged "XIAOMI", which is how the rest of the app
 * learns the push token.
 */
package com.example.ywt.push;

import android.content.Context;
import android.text.TextUtils;

import app.util.LogUtil;

import com.example.ywt.work.bean.PushMessageBean;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class XiaoMiMessageReceiver extends PushMessageReceiver {

    /**
     * Each field keeps the latest value written by any callback, and a later callback overwrites
     * it. Within this class, only regId is passed on, through the EventBus post.
     */
    public String regId;
    public String topic;
    public String alias;
    public String userAccount;
    public String content;
    public long receivedTimestamp = -1;
    public String acceptStartTime;
    public String acceptEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // The content is overwritten on every message, so only the most recent one is kept.
        content = message.getContent();
        LogUtil.log("mMessage1" + content);
        // Only the first non-empty target is kept, checked in the order topic, alias, user
        // account. For example, a message that carries both a topic and an alias updates topic and
        // leaves alias as it was.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        content = message.getContent();

        LogUtil.log("mMessage2" + content);

        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        content = message.getContent();
        LogUtil.log("mMessage3" + content);
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Missing arguments become null. For example, a command with a single argument gives
        // cmdArg1 that value and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // In every branch, fields are written only when the result code is zero. Any other
            // code leaves them untouched.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;

            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // accept-time is the only command that uses both arguments: the first is the start of
            // the window and the second is its end.
            if (message.getResultCode() == 0L) {
                acceptStartTime = cmdArg1;
                acceptEndTime = cmdArg2;
            }
        }

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        LogUtil.log("command"+command);
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only the register command is handled here. The post reaches EventBus subscribers with
        // the platform tag "XIAOMI" and the new regId.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
                LogUtil.log("小米regid" +regId);
                EventBus.getDefault().post(new PushMessageBean("XIAOMI",regId));

            }
        }

    }
}
