package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.CodeTables;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class ThirdPhotoUploadCallback extends BaseObserver<ImagUploadBean> {

    public final AddCarFragment owner;

    public ThirdPhotoUploadCallback(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            owner.carInvoicePhoto = responseBody.getData().get(0);
            // The filing field's shown text is looked up in yesNoToCode; "1" adds a filing upload
            // before adding the car, and any other value adds the car now.
            if (CodeTables.yesNoToCode().get(AddCarFragment.getRecordFilingView(owner).getRightTextView().getText()).equals("1")) {
                AddCarFragment.callUploadFiling(owner);
            } else {
                AddCarFragment.callAddCar(owner);
            }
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
