/*
 * Chains one step of the driver-document uploads on DriverDetailActivity. On a 200 response it
 * stores the server's image URL in cardImgUrl, then starts the ID card front upload if a path was
 * picked or submits. The next request starts from this callback, and all state lives on the shared
 * activity.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.picker.util.Logger;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * Runs after the driving-licence front image uploads. Next it uploads the ID card front if one was
 * picked, otherwise it submits.
 */
public class DriverLicenseSkipIdCardBackUploadCallback extends BaseObserver<ImagUploadBean> {
    private final DriverDetailActivity activity;

    public DriverLicenseSkipIdCardBackUploadCallback(DriverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            // Only the first returned URL is kept.
            activity.cardImgUrl = responseBody.getData().get(0);
            if (!DriverDetailActivity.accessIdCardFrontPath(activity).equals("")) {
                DriverDetailActivity.accessUploadIdCardFront(activity);
            } else {
                DriverDetailActivity.accessSubmit(activity);
            }
        }
    }

    @Override
    public void onFailure(String e) {
        // A transport failure closes the loading dialog opened for the upload chain and only logs
        // the message, so no further upload or submit starts.
        ThemeActivity.dismissLoading();
        Logger.logLong(e);
    }
}
