/*
 * Handles the result of the photo upload and continues the upload chain. On code 200 it keeps the
 * first returned URL as photoImgUrl and moves on to the next step.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class DriverImageUploadCallback extends BaseObserver<ImagUploadBean> {
    public final DriverDetailActivity activity;

    public DriverImageUploadCallback(DriverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // Any code other than 200 dismisses the loading indicator and shows a message.
        if (responseBody.getCode() == 200) {
            // Takes index 0, so a 200 response must carry at least one URL.
            activity.photoImgUrl = responseBody.getData().get(0);
            // The steps are tried in order: license, ID card back, ID card front, then submit. For
            // example, with an empty license path and a set back path, the ID card back is
            // uploaded next.
            if (!DriverDetailActivity.accessLicensePath(activity).equals("")) {

                DriverDetailActivity.accessUploadLicensePhoto(activity);
            } else if (!DriverDetailActivity.accessIdCardBackPath(activity).equals("")) {

                DriverDetailActivity.accessUploadIdCardBack(activity);
            } else if (!DriverDetailActivity.accessIdCardFrontPath(activity).equals("")) {

                DriverDetailActivity.accessUploadIdCardFront(activity);
            } else {

                DriverDetailActivity.accessSubmit(activity);
            }
        } else {
            onFailure("图片上传失败");
        }

    }

    @Override
    public void onFailure(String msg) {
        // The loading indicator is dismissed on both real failures and non-200 codes, so a failed
        // upload never leaves it spinning.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
