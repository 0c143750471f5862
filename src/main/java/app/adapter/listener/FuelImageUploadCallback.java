/*
 * Handles an image upload result. On code 200 it stores the first returned entry as the adapter's
 * invoiceFile and continues with submitRecordFor for fieldName. Any other code, like a transport
 * failure, hides the loading indicator and shows a toast.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * 图片上传回调
 */
public class FuelImageUploadCallback extends BaseObserver<ImagUploadBean> {
    public final QingKuangLuRuAdapter adapter;
    public final String fieldName;
    
    public FuelImageUploadCallback(QingKuangLuRuAdapter adapter, String fieldName) {
        this.adapter = adapter;
        this.fieldName = fieldName;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        if (imagUploadBean.getCode() == 200) {
            // get(0) needs a non-empty data list, and only the first entry is kept.
            adapter.invoiceFile = imagUploadBean.getData().get(0);
            QingKuangLuRuAdapter.submitRecordFor(adapter, fieldName);
        } else {
            // Non-200 codes reuse onFailure with a fixed message, so both failure paths end the
            // same way.
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String message) {
        ZuLinActivity activity = (ZuLinActivity) QingKuangLuRuAdapter.getActivityContext(adapter);
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
