/*
 * Receives messages on the handler's looper thread. For what 1002, it submits the dispatch
 * application once every file has an upload URL.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.util.LogUtil;

import com.example.ywt.work.activity.PaiCheDataActivity;

public class PaiCheDataHandler extends Handler {
    private final PaiCheDataActivity activity;

    public PaiCheDataHandler(PaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1002:
                // Submits only when pendingId is "200" and the number of collected URLs equals the
                // file count. For example, with three files, earlier 1002 messages do nothing and
                // the one arriving after the third URL triggers the submit. Other what values are
                // ignored.
                if (activity.pendingId.equals("200") && PaiCheDataActivity.getUploadUrls(activity).size() == activity.fileList.size()) {//如果是最后一个照片路径，走成功回调，开始提交派车申请
                    LogUtil.log("成功");
                    LogUtil.log(PaiCheDataActivity.getUploadUrls(activity).toString());
                    PaiCheDataActivity.submitApplication(activity);
                }
                break;
        }
    }
}
