package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.bean.ImagUploadBean;

import app.net.BaseObserver;
import app.util.ToastUtils;

/**
 * 驾驶人详情（BaseObserver）
 */
public class DriverDetailUploadCallback extends BaseObserver<ImagUploadBean> {

    private final DriverDetailActivity activity;

    public DriverDetailUploadCallback(DriverDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * On code 200 the first returned URL becomes idCardBackUrl and submission starts, with loading
     * still shown. Other codes dismiss loading and show a message.
     */
    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            activity.idCardBackUrl = responseBody.getData().get(0);
            DriverDetailActivity.accessSubmit(activity);
        } else {
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
