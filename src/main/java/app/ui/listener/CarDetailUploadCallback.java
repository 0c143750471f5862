/*
 * Handles the upload response that fills carLAfterUrl. On code 200 it stores the first returned
 * URL. It then starts the next upload whose path is non-empty, in this order: carRightFrontPath,
 * carRightAfterPath, paperRegisterPath, drivingBookPath, invoicePath. If every path is empty, it
 * saves the car info.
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
public class CarDetailUploadCallback extends BaseObserver<ImagUploadBean> {
    public final CarDetailActivity activity;
    public CarDetailUploadCallback(CarDetailActivity activity){this.activity=activity;}

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if(responseBody.getCode()==200){
            activity.carLAfterUrl = responseBody.getData().get(0);
            if(!activity.carRightFrontPath.equals("")){
                activity.uploadRightFront();
            }else if(!activity.carRightAfterPath.equals("")){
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
            // Any code other than 200 goes through onFailure. That hides the loading indicator,
            // shows the fixed toast and ends the chain here.
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
