/*
 * Counts finished attachment uploads for NewShenPiXiangQingActivity and fires the final submit
 * once the count matches the chosen files, reading the shared resultCode that the upload runnable
 * set.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * Reacts to each attachment upload (1001). Once all are in, it submits the opinion when actionType
 * (the upload mode) is 2 and the reply file otherwise.
 */
public class ShenPiHandler extends Handler {
    private final NewShenPiXiangQingActivity activity;

    public ShenPiHandler(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1001) {

            if (activity.resultCode.equals("200")) {
                // With 9 selected files all 9 URLs are needed; with fewer, one less than the list
                // size, so 5 entries submit after 4 uploads. Equality means only the upload that
                // reaches the target submits.
                if (activity.selectedFiles.size() == 9) {
                    if (NewShenPiXiangQingActivity.getUploadedFileList(activity).size() == activity.selectedFiles.size()) {
                        if (NewShenPiXiangQingActivity.getActionType(activity) == 2) {
                            activity.submitOpinion();
                        } else {
                            activity.submitReplyFile();
                        }
                    }
                } else {
                    if (NewShenPiXiangQingActivity.getUploadedFileList(activity).size() == activity.selectedFiles.size() - 1) {
                        if (NewShenPiXiangQingActivity.getActionType(activity) == 2) {
                            activity.submitOpinion();
                        } else {
                            activity.submitReplyFile();
                        }
                    }
                }

            } else {
                // Any non-200 reply ends the flow here: loading is hidden and nothing is
                // submitted.
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }

        }

    }
}
