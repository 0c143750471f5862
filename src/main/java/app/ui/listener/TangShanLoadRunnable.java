/*
 * Runnable that performs a blocking request through the activity's uploadHelper. It stores the
 * parsed result in fields shared with TangShanPaiCheDataActivity, then signals the activity's UI
 * handler. Those fields are written from whichever thread runs it, and the handler message is what
 * hands control back to the activity.
 */
package app.ui.listener;

import android.os.Message;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

import java.util.List;
import java.util.Map;

/**
 * 流程：
 * 1. 用传入的 requestId 发起请求并读取响应内容
 * 2. 解析响应，若 code=200 则 stringList = data，并把其第一项加入 uploadedUrls
 * 3. 发送 msg.what=1002 回 UI
 */
public class TangShanLoadRunnable implements Runnable {

    public final TangShanPaiCheDataActivity activity;
    public final String requestId;

    public TangShanLoadRunnable(TangShanPaiCheDataActivity activity, String requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // The raw response body text is stored through setApproverName and read straight back for
        // parsing.
        TangShanPaiCheDataActivity.setApproverName(activity, RequestBodyUtils.readResponseBody(activity.uploadHelper.uploadImage(requestId).body()));
        activity.dispatchParams = (Map) JsonUtil.parse(TangShanPaiCheDataActivity.getApproverName(activity));
        // A missing "code" entry would make toString throw, so the response must include it.
        activity.dispatchPerson = activity.dispatchParams.get("code").toString();
        if (activity.dispatchPerson.equals("200")) {
            activity.stringList = (List) activity.dispatchParams.get("data");

            // An empty data list would throw here; only element 0 is added to uploadedUrls.
            TangShanPaiCheDataActivity.getUploadedUrls(activity).add(activity.stringList.get(0));
        }
        // The message is sent whatever the code was, so the handler for 1002 also runs when the
        // code is not 200.
        Message msg = new Message();
        msg.what = 1002;
        TangShanPaiCheDataActivity.getUiHandler(activity).sendMessage(msg);
    }
}
