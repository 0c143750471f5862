package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.ImagUploadBean;

public class ImageUploadCallback extends BaseObserver<ImagUploadBean> {
    /* 外部类 */
    public final AddDriverFragment owner;

    /**
     * Holds the fragment whose idCardBackUrl is filled in and whose submit is called once this
     * upload returns.
     */
    public ImageUploadCallback(AddDriverFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        // Only code 200 goes on. The first data element becomes idCardBackUrl and the form is
        // submitted. Any other code hides the loading view, shows a message and stops the chain here.
        if (responseBody.getCode() == 200) {
            owner.idCardBackUrl = responseBody.getData().get(0);
            owner.submit();
        } else {
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String msg) {
        BaseFragment.hideLoading();
        ToastUtils.showToast(msg);
    }
}
