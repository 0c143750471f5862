/*
 * One step in CarDetailActivity's chain of image uploads. When an upload result arrives, it
 * records the returned URL and then either starts the next upload or saves the car info. Every
 * later step goes through the activity's static helpers, so the chain continues only through this
 * success path.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.picker.util.Logger;
import app.util.FileUtil;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class CarDetailInvoiceUploadCallback extends BaseObserver<ImagUploadBean> {

    private final CarDetailActivity activity;

    public CarDetailInvoiceUploadCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean result) {
        // Only code 200 continues, and the first returned URL becomes the invoice URL. Any other
        // code stops the chain here.
        if (result.getCode() == 200) {
            // The data must hold at least one URL, because only get(0) is read.
            activity.carInvoiceUrl = result.getData().get(0);

            // If a local on-photo file exists, it is uploaded next; otherwise the car info is
            // saved directly.
            if (FileUtil.exists(activity.putOnPhotoPath)) {
                CarDetailActivity.uploadBeianStatic(activity);
            } else {
                CarDetailActivity.saveCarInfoStatic(activity);
            }
        } else {
            // A bad code is routed through onFailure, so the loading dialog closes just as it
            // would on a network error.
            onFailure("图片上传失败");
        }
    }

    /**
     * Failure dismisses the loading dialog and logs the message, without a toast.
     */
    @Override
    public void onFailure(String str) {
        ThemeActivity.dismissLoading();
        // The message is only logged, so the user sees the dialog close without any text.
        Logger.logLong(str);
    }

}
