/*
 * Handles the result of an approval image upload, and both outcomes first hide the activity's
 * loading indicator. On success it passes the first entry of the response data, with title and
 * subtitle, to the owner's submitApproval and then deletes the local file. On failure it shows a
 * fixed upload-failure toast.
 */
package app.util;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.ImagUploadBean;

import java.io.File;

import app.net.BaseObserver;

public class ImageUploadCallback extends BaseObserver<ImagUploadBean> {
    public final ApprovalDialog owner;
    public final ThemeActivity activity;
    public final String title;
    public final File file;
    public final String subtitle;

    public ImageUploadCallback(ApprovalDialog owner,ThemeActivity activity, String title, String subtitle, File file) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.file = file;
    }

    @Override
    public void onSuccess(ImagUploadBean response) {
        activity.dismissLoading();
        // An empty data list throws here, before the approval is submitted and before the file is
        // deleted.
        String tppath = response.getData().get(0);
        owner.submitApproval(title, subtitle,activity,tppath);
        FileUtil.deleteFile(file.getAbsolutePath());
    }


    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        ToastUtils.showToast( "上传失败");
    }
}
