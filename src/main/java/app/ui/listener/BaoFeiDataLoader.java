/*
 * Runs one request for BaoFeiActivity and parses the JSON reply into extraParams. When the reply's
 * code is "200", it appends the first id from the reply's data list to one of four activity lists,
 * chosen by requestType. It then posts a Message to the object returned by access$700.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import com.example.ywt.work.activity.BaoFeiActivity;

import java.util.List;
import java.util.Map;

/**
 * 请求接口后，code 为 200 时按 requestType 把返回的第一条数据加入对应列表，
 * 再通过 handler 发消息通知 BaoFeiActivity。
 */
public class BaoFeiDataLoader implements Runnable {
    public final BaoFeiActivity activity;

    public final String requestUrl;

    public final int requestType;

    public BaoFeiDataLoader(BaoFeiActivity activity, String requestUrl, int requestType) {
        this.activity = activity;
        this.requestUrl = requestUrl;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // The reply body is read to a string and passed to access$902. The next line parses what
        // access$900 returns, so these two calls must stay in this order.
        BaoFeiActivity.access$902(activity,
                RequestBodyUtils.readResponseBody(activity.httpClient.uploadImage(requestUrl).body()));

        activity.extraParams = (Map) JsonUtil.parse(BaoFeiActivity.access$900(activity));
        // A reply without a "code" key makes get() return null, and toString() then throws, ending
        // run() before any message is sent.
        activity.pendingText = activity.extraParams.get("code").toString();

        Message message = new Message();
        // Only code "200" fills a list. Otherwise what still names the file group, so the handler
        // reports the failure.
        if (activity.pendingText.equals("200")) {
            activity.tempFileIds = (List<String>) activity.extraParams.get("data");

            // Only element 0 of data is used, and an empty data list throws at get(0). A
            // requestType outside 1 to 4 leaves what at 0 and adds nothing.
            if (requestType == 1) {
                message.what = 1001;
                BaoFeiActivity.access$1900(activity).add(activity.tempFileIds.get(0));

            } else if (requestType == 2) {
                message.what = 1002;
                BaoFeiActivity.access$2000(activity).add(activity.tempFileIds.get(0));

            } else if (requestType == 3) {
                message.what = 1003;
                BaoFeiActivity.access$2100(activity).add(activity.tempFileIds.get(0));

            } else if (requestType == 4) {
                message.what = 1004;
                BaoFeiActivity.access$2200(activity).add(activity.tempFileIds.get(0));
            }
        } else {
            // For example, requestType 3 gives 1003, the same value a success would give, so the
            // two outcomes differ only in pendingText.
            message.what = 1000 + requestType;
        }
        BaoFeiActivity.access$700(activity).sendMessage(message);
    }
}
