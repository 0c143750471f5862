/*
 * Handles the upload of the new image for the organisation details. The returned URL is stored on
 * the activity before the form is submitted, so the submit only runs after a successful upload.
 * Any failure closes the loading dialog and shows a message.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class DanWeiMsgUploadCallback extends BaseObserver<ImagUploadBean> {
    public final DanWeiMsgActivity activity;

    public DanWeiMsgUploadCallback(DanWeiMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        // A code other than 200 stops here, with no submit; the loading dialog is closed and a message shown.
        if(imagUploadBean.getCode() == 200) {
            // Only the first URL in the returned list is used.
            activity.newCheckImageUrl = imagUploadBean.getData().get(0);
            activity.onSubmit();
        } else {
            ThemeActivity.dismissLoading();
            ToastUtils.showToast("图片上传失败");
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
