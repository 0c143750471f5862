/*
 * Drives one step of the sequential image upload on DriverDetailActivity, where each upload's
 * callback starts the next one and the last step submits. The picked image paths stored on the
 * activity decide which steps run. cardImgUrl receives the URL the server returns.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.picker.util.Logger;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * Runs after the driving-licence image uploads and chains the next step: ID card back if
 * chosen, else ID card front if chosen, else submit.
 */
public class DriverLicenseUploadCallback extends BaseObserver<ImagUploadBean> {
    private final DriverDetailActivity activity;

    public DriverLicenseUploadCallback(DriverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // Only code 200 moves the chain on. Any other code stops it by closing the loading dialog
        // and showing a toast, so no later upload or submit runs.
        if (responseBody.getCode() == 200) {
            // Only the first returned URL is kept.
            activity.cardImgUrl = responseBody.getData().get(0);
            // An empty path means that image was not picked, so its upload is skipped.
            if (!DriverDetailActivity.accessIdCardBackPath(activity).equals("")) {
                DriverDetailActivity.accessUploadIdCardBack(activity);
            }else {
                if (!DriverDetailActivity.accessIdCardFrontPath(activity).equals("")) {
                    DriverDetailActivity.accessUploadIdCardFront(activity);
                }else {
                    DriverDetailActivity.accessSubmit(activity);
                }
            }
        } else {
            ThemeActivity.dismissLoading();
            ToastUtils.showToast("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        // A transport failure also stops the chain: the dialog closes and the message is only
        // logged.
        ThemeActivity.dismissLoading();
        Logger.logLong(e);
    }
}
