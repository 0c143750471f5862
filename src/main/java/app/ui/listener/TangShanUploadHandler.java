/*
 * Runs on the handler's looper to decide when the dispatch form can be submitted after file
 * uploads: each message with what 1002 either checks upload progress or reports failure.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.util.LogUtil;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

public class TangShanUploadHandler extends Handler {

    public final TangShanPaiCheDataActivity activity;

    public TangShanUploadHandler(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1002) {
            // The check uses the activity's dispatchPerson value at the moment the message is
            // handled, and anything other than "200" shows a retry toast and hides the loading
            // indicator.
            if (activity.dispatchPerson.equals("200")) {
                // 所有文件上传完成后再提交
                if (TangShanPaiCheDataActivity.getUploadedUrls(activity).size() == activity.uploadFiles.size()) {
                    LogUtil.log("成功");
                    LogUtil.log(TangShanPaiCheDataActivity.getUploadedUrls(activity).toString());
                    TangShanPaiCheDataActivity.triggerSubmitRequest(activity);
                }
            } else {
                ToastUtils.showToast("上传失败重新上传");
                ThemeActivity.dismissLoading();
            }
        }
    }
}
