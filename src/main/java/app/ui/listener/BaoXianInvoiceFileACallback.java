/*
 * Receives the result of an image upload for BaoXianQingKuangLuRuActivity. On code 200 it stores
 * the first returned data entry in the activity's invoiceFileA field and then starts
 * uploadRightPhoto, so the uploads run one after another. Any other code goes to onFailure.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class BaoXianInvoiceFileACallback extends BaseObserver<ImagUploadBean> {
    public final BaoXianQingKuangLuRuActivity activity;

    public BaoXianInvoiceFileACallback(BaoXianQingKuangLuRuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            activity.invoiceFileA = responseBody.getData().get(0);
            BaoXianQingKuangLuRuActivity.uploadRightPhoto(activity);
        } else {
            // A non-200 reply takes the same path as a network failure, so the loading indicator
            // closes and the toast reads, for example, 上传失败: 500.
            onFailure("上传失败: " + responseBody.getCode());
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
