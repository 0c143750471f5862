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

    /**
     * Blocks while the request runs, so it must run off the main thread.
     */
    @Override
    public void run() {
        CustomActivity.setPendingValue(activity, RequestBodyUtils.readResponseBody(activity.requestHelper.buildRequest(requestKey).execute()));

        activity.extraParams = (Map) JsonUtil.parseJson(CustomActivity.getPendingValue(activity));
        activity.tempString = activity.extraParams.get("code").toString();
        // The code is compared as text, so it must turn into "200".
        if (activity.tempString.equals("200")) {
            CustomActivity.setUploadPending(activity, true);

            // Only the first returned entry is used. It goes into the overall upload list and into
            // the list at this position.
            activity.attachmentList = (List) activity.extraParams.get("data");
            CustomActivity.getFileUploadedUrls(activity).add(activity.attachmentList.get(0));
            ((List) CustomActivity.getFileUrlMap(activity).get(position)).add(activity.attachmentList.get(0));
        } else {
            CustomActivity.setUploadPending(activity, false);
        }

        // Message 1002 is sent whatever the outcome. The handler reads the upload-pending flag to
        // tell success from failure.
        Message message = new Message();
        message.what = 1002;
        CustomActivity.getMessageHandler(activity).sendMessage(message);
    }
}
