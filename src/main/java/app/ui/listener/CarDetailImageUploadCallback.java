/*
 * Handles the first image upload in the car-detail save chain. On success it stores the returned
 * URL and moves on to the next pending upload, or to the final save.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class CarDetailImageUploadCallback extends BaseObserver<ImagUploadBean> {
    public final CarDetailActivity activity;

    public CarDetailImageUploadCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        // Any code other than 200 ends the chain here, with no save and a message.
        if(imagUploadBean.getCode() == 200) {
            // Only the first URL in the returned list is kept.
            activity.paperRegisterUrl = imagUploadBean.getData().get(0);
            // The driving-book upload comes before the invoice upload. An empty path means that
            // image is skipped, and with neither path set the car info is saved at once.
            if (!activity.drivingBookPath.equals("")){
                activity.uploadDrivingBook();
            }else if (!activity.invoicePath.equals("")){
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
