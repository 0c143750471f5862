package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.bean.ImagUploadBean;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class InsuranceImageUploadCallback extends BaseObserver<ImagUploadBean> {
    public final BaoXianQingKuangLuRuActivity activity;

    public InsuranceImageUploadCallback(BaoXianQingKuangLuRuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean response) {
        // Only code 200 stores the first returned file and submits. Other codes end here with a
        // message, and empty data throws.
        if (response.getCode() == 200) {
            activity.invoiceFileB = response.getData().get(0);
            BaoXianQingKuangLuRuActivity.submitInsurance(activity);
        } else {
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        // The loading indicator is dismissed only on failure in this callback.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
