/*
 * Runs an upload request to url and parses the reply's JSON into the activity's upload fields. It
 * then posts a message to the activity's handler so the result is dealt with there. Each run
 * overwrites uploadResult, uploadParams and uploadFileUrl, and a reader has to wait for the
 * message.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;

import java.util.List;
import java.util.Map;

public class OrderRouteFetchTask implements Runnable {

    /**
     * 请求接口，解析返回的数据
     */
    public final String url;
    public final ZuCheOrderCheXingActivity activity;
    public final int type;

    public OrderRouteFetchTask(ZuCheOrderCheXingActivity activity, String url, int type) {
        this.activity = activity;
        this.url = url;
        this.type = type;
    }

    @Override
    public void run() {
        // 1. 获取数据
        activity.uploadResult = RequestBodyUtils.readResponseBody(activity.apiClient.uploadImage(url).body());

        // 2. 解析
        activity.uploadParams = (Map) JsonUtil.parse(activity.uploadResult);
        // uploadFileUrl receives the reply's code and not a URL. The handler later compares it
        // with "200".
        activity.uploadFileUrl = activity.uploadParams.get("code").toString();

        // A new Message has a what of 0 unless type 3 sets it, so for other types a handler that
        // reacts only to 1003 ignores the message.
        Message msg = new Message();
        // The code is compared as text. Type 3 sends what 1003 whatever the code, and the handler
        // reports a non-200 one.
        if (activity.uploadFileUrl.equals("200")) {
            activity.filePaths = (List<String>) activity.uploadParams.get("data");
            if (type == 3) {
                msg.what = 1003;
                // On success with type 3, the first path in data is appended to uploadedFilePaths.
                // This needs data to hold at least one path.
                activity.uploadedFilePaths.add(activity.filePaths.get(0));
            }
        } else if (type == 3) {
            msg.what = 1003;
        }
        // 3. 发送处理信号
        activity.handler.sendMessage(msg);
    }
}
