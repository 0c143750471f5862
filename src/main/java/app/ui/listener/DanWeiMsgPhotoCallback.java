/*
 * Handles the check-image upload step of DanWeiMsgActivity's submission chain. On code 200 it
 * stores the first returned URL. It then uploads the org image next, or submits directly if no org
 * image path is set.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class DanWeiMsgPhotoCallback extends BaseObserver<ImagUploadBean> {

    public final DanWeiMsgActivity activity;

    public DanWeiMsgPhotoCallback(DanWeiMsgActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // Any other code hides the loading dialog and stops the chain, so submit is never reached.
        if (responseBody.getCode() == 200) {
            DanWeiMsgActivity.setCheckImageUrl(activity, responseBody.getData().get(0));
            // An empty path means no org image was chosen, so the chain skips straight to submit.
            if (!DanWeiMsgActivity.getOrgImagePath(activity).equals("")) {
                DanWeiMsgActivity.triggerUploadOrgImage(activity);
            } else {
                DanWeiMsgActivity.triggerSubmit(activity);
            }
        } else {
            ThemeActivity.dismissLoading();
            ToastUtils.showToast("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
