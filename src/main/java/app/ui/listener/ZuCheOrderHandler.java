/*
 * Handles messages posted after the rental order upload. For what 1003 it reads the upload's code
 * from the activity and either submits the application or closes the loading dialog with a retry
 * toast.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;

import app.util.ToastUtils;

public class ZuCheOrderHandler extends Handler {

    /**
     * 处理线程消息
     */

    public final ZuCheOrderCheXingActivity activity;

    public ZuCheOrderHandler(ZuCheOrderCheXingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what 1003 is acted on; a non-200 reply ends the upload with a retry notice.
        if (msg.what == 1003) {
            // uploadFileUrl holds the reply code written by the upload task, compared as text. It
            // must be set before the message arrives.
            if (activity.uploadFileUrl.equals("200")) {
                // Loading is not dismissed on this path, so submitApply takes over with the dialog
                // still open.
                activity.submitApply();
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        }
    }
}
