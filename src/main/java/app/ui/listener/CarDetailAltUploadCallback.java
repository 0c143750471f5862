/*
 * Handles one car-photo upload response in a chain of uploads. On code 200 it stores the returned
 * URL in carRFrontUrl. It then starts the first remaining upload whose local path is non-empty, or
 * saves the car info when none remain. Failures hide the loading indicator and show a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * 车辆图片上传回调
 */
public class CarDetailAltUploadCallback extends BaseObserver<ImagUploadBean> {
    public final CarDetailActivity activity;
    public CarDetailAltUploadCallback(CarDetailActivity activity){this.activity=activity;}

    @Override
    public void onSuccess(ImagUploadBean responseBody) {

        // Any other code stops the chain with a message.
        if(responseBody.getCode()==200){
            // Only the first URL of the returned list is kept. The checks after it run in a fixed
            // order: carRightAfterPath, paperRegisterPath, drivingBookPath, invoicePath.
            activity.carRFrontUrl = responseBody.getData().get(0);
            if(!activity.carRightAfterPath.equals("")){
                activity.uploadRightAfter();
            }else if(!activity.paperRegisterPath.equals("")){
                activity.uploadPaperRegister();
            }else if(!activity.drivingBookPath.equals("")){
                activity.uploadDrivingBook();
            }else if(!activity.invoicePath.equals("")){
                activity.uploadInvoice();
            }else{
                activity.saveCarInfo();        
            }
        }else{
            onFailure("图片上传失败");
        }
    
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
