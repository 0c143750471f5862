package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class WeiBaoBackImageUploadCallback extends BaseObserver<ImagUploadBean> {

    public final QingKuangLuRuWeiBaoAdapter adapter;
    public final String imagePath;

    public WeiBaoBackImageUploadCallback(QingKuangLuRuWeiBaoAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public void onSuccess(ImagUploadBean imagUploadBean) {
        // On code 200 the first returned entry becomes repairInfo and loadDriverByQuery
        // continues with the local path. Other codes end the chain with a message. getData()
        // needs at least one entry.
        if (imagUploadBean.getCode() == 200) {
            adapter.repairInfo = imagUploadBean.getData().get(0);
            adapter.loadDriverByQuery(imagePath);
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
