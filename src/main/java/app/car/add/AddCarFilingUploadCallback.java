/*
 * Ends AddCarFragment's chain of photo uploads by starting callAddCar once the filing photo reply
 * arrives. The earlier upload callbacks each start the next upload instead. A code other than 200
 * leaves putOnRecordsPhoto as it was and still submits.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

/**
 * Stores the uploaded record photo, then submits the car: the filing photo is the last upload.
 */
public class AddCarFilingUploadCallback extends BaseObserver<ImagUploadBean> {

    public final AddCarFragment owner;

    public AddCarFilingUploadCallback(AddCarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if(responseBody.getCode()==200){
            // Only a 200 code stores a value, and then getData() must hold at least one entry.
            owner.putOnRecordsPhoto = responseBody.getData().get(0);
        }
        // Runs whatever the response code was.
        AddCarFragment.callAddCar(owner);
    }

    @Override
    public void onFailure(String e) {
        // A failed request hides loading and shows the message, and callAddCar is not reached, so
        // the car is not submitted.
        BaseFragment.hideLoading();

        ToastUtils.showToast(e);
    }


}
