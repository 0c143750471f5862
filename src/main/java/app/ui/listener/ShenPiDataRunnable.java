/*
 * Uploads one attachment for NewShenPiXiangQingActivity, records the reply on the activity, and
 * hands the result to the activity's handler as message 1001.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

import java.util.List;
import java.util.Map;

public class ShenPiDataRunnable implements Runnable {
    private final NewShenPiXiangQingActivity activity;
    private final String content;

    public ShenPiDataRunnable(NewShenPiXiangQingActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        // The whole reply body is kept on the activity as text and then parsed from there.
        NewShenPiXiangQingActivity.setResponseString(activity, RequestBodyUtils.readResponseBody(NewShenPiXiangQingActivity.getHttpClient(activity).uploadImage(content).body()));

        Map<String, Object> map = (Map<String, Object>) JsonUtil.parse(NewShenPiXiangQingActivity.getResponseString(activity));
        activity.resultMap = map;
        // The reply must carry a "code" key, since its value is used without a null check.
        activity.resultCode = activity.resultMap.get("code").toString();
        // what is 1001 whatever the code, so the handler also reacts to a failed upload.
        Message message = new Message();
        message.what = 1001;
        if (activity.resultCode.equals("200")) {
            activity.dataList = (List<String>) activity.resultMap.get("data");
            // Only the first URL of data is kept, and it is added before the message is sent, so
            // the handler's count already includes this upload.
            NewShenPiXiangQingActivity.getUploadedFileList(activity).add(activity.dataList.get(0));
        }
        NewShenPiXiangQingActivity.getHandler(activity).sendMessage(message);
    }
}
