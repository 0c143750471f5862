/*
 * Handles the reply to one image upload in the car detail screen's chain of uploads. It stores the
 * returned URL on the activity, then starts the next upload whose local path is non-empty, or
 * saves the car info when none is left. A failure dismisses the loading dialog and shows a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class CarDetailImageCallback extends BaseObserver<ImagUploadBean> {
    public final CarDetailActivity activity;
    public CarDetailImageCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // A code other than 200 ends the chain, with loading dismissed and a toast.
        if (responseBody.getCode() == 200) {
            // Only the first URL in the returned list is kept.
            activity.carLFrontUrl = responseBody.getData().get(0);
            // Continue with the next pending upload, or save once none is left
            if (!activity.carRightAfterPath.equals("")) {
                CarDetailActivity.uploadRegisterPaperStatic(activity);
            } else if (!activity.paperRegisterPath.equals("")) {
                CarDetailActivity.uploadOwnerRegisterStatic(activity);
            } else if (!activity.drivingBookPath.equals("")) {
                CarDetailActivity.uploadDrivingLicenseStatic(activity);
            } else if (!activity.invoicePath.equals("")) {
                CarDetailActivity.uploadInvoiceStatic(activity);
            } else {
                CarDetailActivity.saveCarInfoStatic(activity);
            }
        } else {
            onFailure("图片上传失败");
        }

    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);

    }
}
