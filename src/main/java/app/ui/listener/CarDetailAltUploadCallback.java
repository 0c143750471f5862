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

        // Any other code stops the chain with no further call.
        if(responseBody.getCode()==200){
            activity.carRFrontUrl = responseBody.getData().get(0);
            if(!activity.carRightAfterPath.equals("")){
                activity.uploadRegisterPaperStatic();
            }else if(!activity.paperRegisterPath.equals("")){
                activity.uploadOwnerRegisterStatic();
            }else if(!activity.drivingBookPath.equals("")){
                activity.uploadDrivingLicenseStatic();
            }else if(!activity.invoicePath.equals("")){
                activity.uploadInvoiceStatic();
            }else{
                activity.saveCarInfoStatic();        
            }
        }
    
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
