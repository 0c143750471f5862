/*
 * Runs one upload for requestKey, records the outcome on CustomActivity, and posts message 1002 to
 * the activity's handler. On a response code of "200", the first returned URL is added to the
 * overall uploaded list and to the list stored at this loader's position in the file URL map.
 */
package app.ui.listener;

import android.os.Message;

import com.example.ywt.work.activity.CustomActivity;

import java.util.List;
import java.util.Map;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

public class CustomDataLoader implements Runnable {
    public final CustomActivity activity;
    public final String requestKey;
    public final int position;

    public CustomDataLoader(CustomActivity activity, String requestKey, int index) {
        this.activity = activity;
        this.requestKey = requestKey;
        this.position = index;
    }

    @Override
    public void run() {
        // The raw body text is stored first because the parse on the next line reads it back from
        // the activity.
        CustomActivity.setPendingValue(activity, RequestBodyUtils.readResponseBody(activity.downloadDialog.uploadImage(requestKey).body()));

        activity.params = (Map) JsonUtil.parse(CustomActivity.getPendingValue(activity));
        activity.inputStr = activity.params.get("code").toString();
        if (activity.inputStr.equals("200")) {
            CustomActivity.setUploadPending(activity, true);

            // This branch expects a non-empty "data" list and a List at
            // getFileUrlMap(activity).get(position).
            activity.ids = (List) activity.params.get("data");
            CustomActivity.getFileUploadedUrls(activity).add(activity.ids.get(0));
            ((List) CustomActivity.getFileUrlMap(activity).get(position)).add(activity.ids.get(0));
        } else {
            CustomActivity.setUploadPending(activity, false);
        }

        // The message is sent in both branches, so the handler gets exactly one 1002 per run. The
        // pending flag is the only record of success or failure.
        Message message = new Message();
        message.what = 1002;
        CustomActivity.getMessageHandler(activity).sendMessage(message);
    }
}
