/*
 * Fetches one category level by calling the API named apiName and reading the body as a string.
 * The raw JSON, the parsed map and the response code are stored on the activity. The first data
 * item is appended to the category list chosen by requestType, and a message is then sent to the
 * activity's handler.
 */
package app.ui.listener;

import android.os.Message;

import com.example.ywt.work.activity.PeiBeiGengXinActivity;

import java.util.List;
import java.util.Map;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

/**
 * 配备更新分类加载任务 Runnable
 */
public class PeiBeiLoadTask implements Runnable {

    private final PeiBeiGengXinActivity activity;
    private final String apiName;
    private final int requestType;

    public PeiBeiLoadTask(PeiBeiGengXinActivity activity, String apiName, int requestType) {
        this.activity = activity;
        this.apiName = apiName;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // The body is read in full here, so run blocks until the request completes.
        PeiBeiGengXinActivity.setResponseJson(activity, RequestBodyUtils.readResponseBody(activity.requestManager.uploadImage(apiName).body()));
        // The parsed result must be a map that holds a "code" entry, or the next line fails.
        activity.responseMap = (Map<String, Object>) JsonUtil.parse(PeiBeiGengXinActivity.getResponseJson(activity));
        activity.responseCode = activity.responseMap.get("code").toString();
        Message message = new Message();
        // Each requestType 1, 2 or 3 sends what 1001, 1002 or 1003, and the handler ends the
        // chain on a non-200 code. On 200, only the first data item is appended to that list.
        if (activity.responseCode.equals("200")) {
            // On a 200 response, data must be a non-empty list of strings, because item 0 is read
            // unconditionally.
            activity.dataList = (List<String>) activity.responseMap.get("data");
            if (requestType == 1) {
                message.what = 1001;
                PeiBeiGengXinActivity.getFirstCategoryList(activity).add(activity.dataList.get(0));
            } else if (requestType == 2) {
                message.what = 1002;
                PeiBeiGengXinActivity.getSecondCategoryList(activity).add(activity.dataList.get(0));
            } else if (requestType == 3) {
                message.what = 1003;
                PeiBeiGengXinActivity.getThirdCategoryList(activity).add(activity.dataList.get(0));
            }
        } else {
            // A failure uses the same what value as a success. For example, requestType 2 gives
            // 1002, so what alone does not separate the two outcomes; responseCode on the activity
            // does.
            message.what = 1000 + requestType;
        }
        PeiBeiGengXinActivity.getHandler(activity).sendMessage(message);
    }
}
