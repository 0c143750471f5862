/*
 * Uploads one image for CustomActivity and parses the JSON reply into the activity's shared
 * params, ids and inputStr fields. On a code of "200" it records the first returned URL in the
 * flat image URL list and in the list kept for this position. It then sends 1001 to CustomHandler,
 * which decides whether uploading can move on.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import app.util.LogUtil;

import com.example.ywt.work.activity.CustomActivity;

import java.util.List;
import java.util.Map;

/**
 * CustomLoadRunnable — 执行请求，成功时把返回的第一个地址记入列表，然后发送 1001 消息。
 */
public class CustomLoadRunnable implements Runnable {
    private final CustomActivity activity;
    private final String text;

    public CustomLoadRunnable(CustomActivity a, String t, int pos) {
        this.activity = a;
        this.text = t;
        this.position = pos;
    }

    @Override
    public void run() {
        CustomActivity.setPendingValue(activity, RequestBodyUtils.readResponseBody(activity.downloadDialog.uploadImage(text).body()));
        activity.params = (Map) JsonUtil.parse(CustomActivity.getPendingValue(activity));
        LogUtil.log("返回" + CustomActivity.getPendingValue(activity));
        activity.inputStr = activity.params.get("code").toString();
        if (activity.inputStr.equals("200")) {
            CustomActivity.setUploadPending(activity, true);
            activity.ids = (List) activity.params.get("data");
            // An empty data list makes get(0) throw, and the map must already hold a list for this
            // position.
            CustomActivity.getImageUrls(activity).add(activity.ids.get(0));
            ((List) CustomActivity.getImageUrlMap(activity).get(position)).add(activity.ids.get(0));
        } else {
            CustomActivity.setUploadPending(activity, false);
        }
        // Sent on success and failure alike. The handler checks inputStr before continuing.
        Message msg = new Message();
        // What 1001 triggers depends on inputStr and the list sizes checked in CustomHandler.
        msg.what = 1001;
        CustomActivity.getMessageHandler(activity).sendMessage(msg);
    }

    private final int position;
}
