package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class WeiBaoImageUploadCallback extends BaseObserver<ImagUploadBean> {

    public final QingKuangLuRuWeiBaoAdapter adapter;
    public final String imagePath;

    public WeiBaoImageUploadCallback(QingKuangLuRuWeiBaoAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        // Only code 200 continues. The first returned entry is stored as invoiceFile, then
        // submitRecord runs with the local path. getData() must hold at least one entry.
        if (imagUploadBean.getCode() == 200) {
            adapter.invoiceFile = imagUploadBean.getData().get(0);
            adapter.submitRecord(imagePath);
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
