/*
 * Handles the driving-certificate upload step of the add-driver image chain. On code 200 it stores
 * the first returned URL as cardImg, then uploads the ID front, then the ID back, or submits when
 * neither path is set.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.picker.util.Logger;

import com.example.ywt.work.bean.ImagUploadBean;

public class SecondImageUploadCallback extends BaseObserver<ImagUploadBean> {

    private final AddDriverFragment fragment;

    public SecondImageUploadCallback(AddDriverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            fragment.cardImg = responseBody.getData().get(0);

            if (!fragment.idCardFrontPath.equals("")) {
                fragment.uploadIdCardFront();
            } else if (!fragment.idCardBackPath.equals("")) {
                fragment.uploadIdCardBack();
            } else {
                fragment.submit();
            }
        } else {
            // A non-200 code only clears the loading state: no message is shown and the chain
            // stops.
            BaseFragment.hideLoading();
        }
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();
        Logger.logLong(e);
    }
}
