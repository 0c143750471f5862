/*
 * Handles the driving-book image upload in the car-detail save chain. On success it keeps the
 * returned URL and goes on to the invoice upload, or straight to saving when no invoice path is
 * set.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class CarDetailLicenseUploadCallback extends BaseObserver<ImagUploadBean> {
    public final CarDetailActivity activity;

    public CarDetailLicenseUploadCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        // A code other than 200 ends the chain here, with no save and a message.
        if(imagUploadBean.getCode() == 200) {
            // Only the first URL in the returned list is kept.
            activity.drivingBookUrl = imagUploadBean.getData().get(0);
            if (!activity.invoicePath.equals("")){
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
