/*
 * Second step of the photo upload chain: code 200 keeps the first returned URL as drivingBookPhoto
 * and starts the invoice upload; any other code or a failure hides the loading indicator and shows
 * a toast.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class SecondPhotoUploadCallback extends BaseObserver<ImagUploadBean> {

    public final AddCarFragment owner;

    public SecondPhotoUploadCallback(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            // getData must hold at least one URL, since only the first is read.
            owner.drivingBookPhoto = responseBody.getData().get(0);
            AddCarFragment.callUploadInvoice(owner);
        } else {
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String message) {
        BaseFragment.hideLoading();
        ToastUtils.showToast(message);
    }
}
