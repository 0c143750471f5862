/*
 * Background request task. It synchronously calls uploadImage with the flow id, reads the body as
 * text, parses that text as JSON into a map and checks its code. A code of "200" sets the success
 * flag and appends the first entry of data to the activity's upload URL list; any other code
 * clears the flag. In both cases, message 1002 is then sent to the result handler.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

import com.example.ywt.work.activity.PaiCheDataActivity;

import java.util.List;
import java.util.Map;

/**
 * 功能介绍：后台请求任务，按 flowId 同步请求接口并解析返回码，成功时记录首条数据，最后通过 Handler 发送 1002 消息
 */
public class PaiCheDataRequestRunnable implements Runnable {

    public final PaiCheDataActivity activity;
    public final String flowId;

    public PaiCheDataRequestRunnable(PaiCheDataActivity activity, String flowId) {
        this.activity = activity;
        this.flowId = flowId;
    }

    @Override
    public void run() {
        // The raw response text is stored through setLastImagePath and then read back on the next
        // line for parsing.
        PaiCheDataActivity.setLastImagePath(activity, RequestBodyUtils.readResponseBody(activity.httpRequest.uploadImage(flowId).body()));
        activity.requestMap = (Map) JsonUtil.parse(PaiCheDataActivity.getLastImagePath(activity));
        // The code is compared as its toString text against "200".
        activity.pendingId = activity.requestMap.get("code").toString();
        if (activity.pendingId.equals("200")) {
            PaiCheDataActivity.setUploadSuccess(activity, true);
            activity.pathList = (List) activity.requestMap.get("data");
            PaiCheDataActivity.getUploadUrls(activity).add(activity.pathList.get(0));
        } else {
            PaiCheDataActivity.setUploadSuccess(activity, false);
        }
        // This is sent on both outcomes so that the handler can act on the success flag set above.
        Message message = new Message();
        message.what = 1002;
        PaiCheDataActivity.getResultHandler(activity).sendMessage(message);
    }
}
