/*
 * Upload observer for DriverDetailActivity. On a 200 code it stores the first returned URL and
 * starts the submit; any other outcome closes loading and shows a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * Last upload of the driver chain (photo, licence, ID card back, ID card front): keeps the
 * returned ID card front URL and submits the record.
 */
public class DriverIdCardFrontUploadCallback extends BaseObserver<ImagUploadBean> {
    public final DriverDetailActivity activity;

    public DriverIdCardFrontUploadCallback(DriverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // Other codes end the chain here with a message, with nothing submitted.
        if (responseBody.getCode() == 200) {
            // Only the first URL is kept, so the data list must hold at least one entry.
            activity.idCardFrontUrl = responseBody.getData().get(0);
            DriverDetailActivity.accessSubmit(activity);
        } else {
            // A non-200 code is routed through onFailure with a fixed message, so both kinds of
            // failure end the same way.
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        // On failure no submit happens; the loading dialog closes and the message is shown.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
