/*
 * Handles the reply to an image upload on the car detail screen by keeping the returned photo URL
 * and then saving the car info.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class CarDetailUploadCallbackAlt extends BaseObserver<ImagUploadBean> {

    private final CarDetailActivity activity;

    public CarDetailUploadCallbackAlt(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean result) {
        // Only a 200 code stores the URL, and only the first entry of the data list is taken; the
        // save below runs whatever the code is.
        if (result.getCode() == 200) {
            activity.putOnPhotoUrl = result.getData().get(0);
        }
        CarDetailActivity.saveCarInfoStatic(activity);
    }

    @Override
    public void onFailure(String str) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(str);
    }

}
