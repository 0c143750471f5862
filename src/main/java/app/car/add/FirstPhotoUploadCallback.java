package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class FirstPhotoUploadCallback extends BaseObserver<ImagUploadBean> {

    public final AddCarFragment owner;

    public FirstPhotoUploadCallback(AddCarFragment owner) {
        this.owner = owner;
    }

    /**
     * First upload step. It stores the first returned URL and starts the driving-license upload; a
     * non-200 code stops the chain here with a message.
     */
    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            owner.paperRegisterPhoto = responseBody.getData().get(0);
            AddCarFragment.callUploadDrivingLicense(owner);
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
