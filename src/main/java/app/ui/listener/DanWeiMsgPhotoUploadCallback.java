/*
 * Handles the org-image upload step of DanWeiMsgActivity's submission chain. The first returned
 * URL is stored as the org image URL. The new check image is uploaded next if its path is
 * non-empty; otherwise the form is submitted.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class DanWeiMsgPhotoUploadCallback extends BaseObserver<ImagUploadBean> {

    public final DanWeiMsgActivity activity;

    public DanWeiMsgPhotoUploadCallback(DanWeiMsgActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responeBody) {
        // Only code 200 continues the chain. Other codes hide the loading dialog and show a message.
        if (responeBody.getCode() == 200) {
            // The data list must hold at least one entry, because get(0) is taken as the uploaded
            // image's URL.
            DanWeiMsgActivity.setOrgImageUrl(activity, responeBody.getData().get(0));
            // An empty path means there is no new check image, so the chain goes straight to
            // triggerSubmit.
            if (!DanWeiMsgActivity.getNewCheckImagePath(activity).equals("")) {
                DanWeiMsgActivity.triggerUploadNewCheckImage(activity);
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
        // A transport failure also ends the chain, with the loading dialog hidden.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
