package app.ui.listener;

import android.os.Handler;
import android.os.Message;

import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;

/**
 * Drives a three-stage upload: driver photos (1001), organization files (1002), other files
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
            if (activity.resultCode.equals("200")) {
                // A list of exactly 9 needs a URL for every entry. Any other size needs one fewer.
                // For example, 5 entries are done at 4 URLs.
                if (activity.driverPhotoList.size() == 9) {
                    if (PeiBeiGengXinActivity.getDriverPhotoUrlPaths(activity).size() == activity.driverPhotoList.size()) {
                        PeiBeiGengXinActivity.uploadOrganizationFiles(activity);
                    }
                } else {
                    if (PeiBeiGengXinActivity.getDriverPhotoUrlPaths(activity).size() == activity.driverPhotoList.size() - 1) {
                        PeiBeiGengXinActivity.uploadOrganizationFiles(activity);
                    }
                }
            } else {
                // A non-200 result ends the chain, dismisses loading and asks the user to retry.
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }

        } else if (msg.what == 1002) {
            if (activity.resultCode.equals("200")) {
                if (activity.organizationFileList.size() == 9) {
                    if (PeiBeiGengXinActivity.getOrganizationFileUrlPaths(activity).size() == activity.organizationFileList.size()) {
                        PeiBeiGengXinActivity.uploadOtherFiles(activity);
                    }
                } else {
                    if (PeiBeiGengXinActivity.getOrganizationFileUrlPaths(activity).size() == activity.organizationFileList.size() - 1) {
                        PeiBeiGengXinActivity.uploadOtherFiles(activity);
                    }
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        } else if (msg.what == 1003) {//其它附件
            if (activity.resultCode.equals("200")) {
                if (activity.otherFileList.size() == 9) {
                    if (PeiBeiGengXinActivity.getOtherFileUrlPaths(activity).size() == activity.otherFileList.size()) {
                        PeiBeiGengXinActivity.submitApplication(activity);
                    }
                } else {
                    if (PeiBeiGengXinActivity.getOtherFileUrlPaths(activity).size() == activity.otherFileList.size() - 1) {
                        PeiBeiGengXinActivity.submitApplication(activity);
                    }
                }
            } else {
                ThemeActivity.dismissLoading();
                ToastUtils.showToast("上传数据失败，请重新尝试");
            }
        }


    }
}
