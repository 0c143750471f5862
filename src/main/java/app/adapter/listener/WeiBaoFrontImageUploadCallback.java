package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class WeiBaoFrontImageUploadCallback extends BaseObserver<ImagUploadBean> {

    public final QingKuangLuRuWeiBaoAdapter adapter;
    public final String imagePath;

    public WeiBaoFrontImageUploadCallback(QingKuangLuRuWeiBaoAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        ((ZuLinActivity) adapter.getActivityContext()).dismissLoading();
        // Unlike the other two upload callbacks, loading is dismissed on success too. On code 200
        // the first entry becomes afterMileFile and the chain continues with
        // loadSecondaryDrivers.
        if (imagUploadBean.getCode() == 200) {
            adapter.afterMileFile = imagUploadBean.getData().get(0);
            adapter.loadSecondaryDrivers(imagePath);
        } else {
            onFailure("图片上传失败");
        }
    }

    @Override
    public void onFailure(String msg) {
        ((ZuLinActivity) adapter.getActivityContext()).dismissLoading();
        ToastUtils.showToast(msg);
    }
}
