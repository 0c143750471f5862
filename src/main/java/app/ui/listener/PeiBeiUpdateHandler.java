/*
 * Advances PeiBeiGengXinActivity's upload chain each time one file upload reports back. Every
 * message reads the shared responseCode set by the upload. On "200" it compares the count of URLs
 * gathered so far for that stage with the stage's file list and starts the next step only on an
 * exact match, while any other code stops the chain with a toast.
 */
package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;

/**
 * Drives a three-stage upload: apply files (1001), organization files (1002), other files
 * (1003), then submit. Each stage starts the next only when its URL count reaches the target.
 */
public class PeiBeiUpdateHandler extends Handler {
    private final PeiBeiGengXinActivity activity;

    public PeiBeiUpdateHandler(PeiBeiGengXinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1001) {//司机身份前照
            if (activity.responseCode.equals("200")) {
                // A full list of 9 needs 9 URLs; a shorter list needs one fewer than its size, so
                // a list of 4 entries moves on once 3 URLs are in. The check is equality, so each
                // stage starts its follow-up only on the upload that hits the target.
                if (activity.applyFiles.size() == 9) {
                    if (PeiBeiGengXinActivity.getFirstCategoryList(activity).size() == activity.applyFiles.size()) {
                        activity.uploadOrganizationFiles();
                    }
                } else {
                    if (PeiBeiGengXinActivity.getFirstCategoryList(activity).size() == activity.applyFiles.size() - 1) {
                        activity.uploadOrganizationFiles();
                    }
                }
            } else {
                // A failed stage hides the loading indicator and starts nothing further.
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }

        } else if (msg.what == 1002) {
            if (activity.responseCode.equals("200")) {
                // Same rule with organizationFiles and the second list: 9 entries need 9 URLs,
                // while 6 entries need 5.
                if (activity.organizationFiles.size() == 9) {
                    if (PeiBeiGengXinActivity.getSecondCategoryList(activity).size() == activity.organizationFiles.size()) {
                        activity.uploadOtherFiles();
                    }
                } else {
                    if (PeiBeiGengXinActivity.getSecondCategoryList(activity).size() == activity.organizationFiles.size() - 1) {
                        activity.uploadOtherFiles();
                    }
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        } else if (msg.what == 1003) {//其它附件
            if (activity.responseCode.equals("200")) {
                if (activity.otherFiles.size() == 9) {
                    if (PeiBeiGengXinActivity.getThirdCategoryList(activity).size() == activity.otherFiles.size()) {
                        activity.submitApplication();
                    }
                } else {
                    if (PeiBeiGengXinActivity.getThirdCategoryList(activity).size() == activity.otherFiles.size() - 1) {
                        activity.submitApplication();
                    }
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        }


    }
}
