/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk.PushMessageReceiver): the receiver base
 * that hands push messages and command results to its callbacks. No push service is here; a
 * broadcast to the receiver stands for a delivery: the extra {@link #EXTRA_TYPE} says which
 * callback ({@link #TYPE_PASS_THROUGH}, {@link #TYPE_NOTIFICATION_ARRIVED},
 * {@link #TYPE_NOTIFICATION_CLICKED}, {@link #TYPE_COMMAND_RESULT}, {@link #TYPE_REGISTER_RESULT}),
 * and the extra {@link #EXTRA_MESSAGE} carries the MiPushMessage or MiPushCommandMessage.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_TYPE = "com.xiaomi.mipush.sdk.type";
    public static final String EXTRA_MESSAGE = "com.xiaomi.mipush.sdk.message";
    public static final String TYPE_PASS_THROUGH = "pass_through";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String TYPE_COMMAND_RESULT = "command_result";
    public static final String TYPE_REGISTER_RESULT = "register_result";

    /**
     * The callbacks run directly inside onReceive on the main thread, whereas the Xiaomi SDK runs
     * them on a background thread.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushMessage) {
            MiPushMessage push = (MiPushMessage) message;
            if (TYPE_PASS_THROUGH.equals(type)) {
                onReceivePassThroughMessage(context, push);
            } else if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
                onNotificationMessageArrived(context, push);
            } else if (TYPE_NOTIFICATION_CLICKED.equals(type)) {
                onNotificationMessageClicked(context, push);
            }
        } else if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            if (TYPE_COMMAND_RESULT.equals(type)) {
                onCommandResult(context, command);
            } else if (TYPE_REGISTER_RESULT.equals(type)) {
                onReceiveRegisterResult(context, command);
            }
        }
    }

    /** A message for the app itself, not shown to the user. */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    /** The result of a command such as "register", "set-alias" or "subscribe-topic". */
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
