/*
 * Handles the result of the first image upload in the add-driver form and starts the next step of
 * a chain. The chain runs photo, then driving certificate, then ID front, then ID back, then
 * submit. Any step whose local path is empty is skipped.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class FirstImageUploadCallback extends BaseObserver<ImagUploadBean> {

    private final AddDriverFragment fragment;

    public FirstImageUploadCallback(AddDriverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // Only code 200 counts as success, and the first URL in the returned list becomes
        // photoImg. Any other code goes through onFailure, so the loading state is cleared and the
        // message is toasted.
        if (responseBody.getCode() == 200) {
            fragment.photoImg = responseBody.getData().get(0);
            // Paths are compared with equals, so each path field must be non-null; an empty string
            // means the image was not chosen.
            if (!fragment.drivingCertPath.equals("")) {
                fragment.uploadDrivingCert();
            } else if (!fragment.idCardFrontPath.equals("")) {
                fragment.uploadIdCardFront();
            } else if (!fragment.idCardBackPath.equals("")) {
                fragment.uploadIdCardBack();
            } else {
                fragment.submit();
            }
        } else {
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();
        ToastUtils.showToast(e);
    }
}
