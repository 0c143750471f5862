/*
 * Step in CarDetailActivity's chained uploads. It receives one image's result, stores its URL, and
 * hands control to the first pending later step, whose own callback continues the chain. A non-200
 * code is handled the same way as a network failure.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * Handles the upload that fills carRAfterUrl and picks the next step: owner register, driving
 * license, invoice, then save.
 */
public class CarDetailRightRearUploadCallback extends BaseObserver<ImagUploadBean> {

    public final CarDetailActivity activity;

    public CarDetailRightRearUploadCallback(CarDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            // The first URL in the data is taken, so the list needs at least one entry.
            activity.carRAfterUrl = responseBody.getData().get(0);
            // Checked in a fixed order. The first non-empty path wins and the rest are not touched
            // here. Save runs only when all three are empty.
            if (!activity.paperRegisterPath.equals("")) {
                // equals is called on each path, so none of the three paths may be null.
                CarDetailActivity.uploadOwnerRegisterStatic(activity);


            } else if (!activity.drivingBookPath.equals("")) {
                CarDetailActivity.uploadDrivingLicenseStatic(activity);
            } else if (!activity.invoicePath.equals("")) {
                // For example, with only invoicePath set, the first two checks fail and the chain
                // goes straight to the invoice upload.
                CarDetailActivity.uploadInvoiceStatic(activity);
            } else {
                CarDetailActivity.saveCarInfoStatic(activity);
            }
        } else {
            // Reusing onFailure means the loading dialog closes and a fixed message is toasted.
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();

        // Unlike the invoice step's callback, which only logs, this failure shows its message to
        // the user.
        ToastUtils.showToast(e);
    }
}
