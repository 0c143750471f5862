/*
 * Receives the result of an image upload for BaoXianQingKuangLuRuActivity. On code 200 it stores
 * the first returned data entry in the activity's invoiceFile field and then starts
 * uploadRearPhoto, which chains the next upload. Any other code goes to onFailure.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class BaoXianInvoiceFileCallback extends BaseObserver<ImagUploadBean> {
    public final BaoXianQingKuangLuRuActivity activity;

    public BaoXianInvoiceFileCallback(BaoXianQingKuangLuRuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            activity.invoiceFile = responseBody.getData().get(0);
            BaoXianQingKuangLuRuActivity.uploadRearPhoto(activity);
        } else {
            // A non-200 reply reuses the failure path, so loading is dismissed and a toast such as
            // 上传失败: 500 is shown.
            onFailure("上传失败: " + responseBody.getCode());
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
