/*
 * Handles the ID-front upload step of the add-driver image chain. On code 200 it stores the first
 * returned URL, then uploads the ID back, or submits if no back image was chosen.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.picker.util.Logger;

import com.example.ywt.work.bean.ImagUploadBean;

public class ThirdImageUploadCallback extends BaseObserver<ImagUploadBean> {

    private final AddDriverFragment fragment;

    public ThirdImageUploadCallback(AddDriverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            fragment.idCardFrontUrl = responseBody.getData().get(0);
            if (!fragment.idCardBackPath.equals("")) {
                fragment.uploadIdCardBack();
            } else {
                fragment.submit();
            }
        } else {
            // Any other code stops the chain and only clears the loading state, without a message.
            BaseFragment.hideLoading();
        }
    }

    @Override
    public void onFailure(String e) {
        BaseFragment.hideLoading();
        Logger.logLong(e);
    }
}
