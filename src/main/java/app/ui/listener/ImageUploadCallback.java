/*
 * Handles the image upload response. The first address in the returned data is stored through
 * setMileFileUrl on the approval activity, which then continues with submitMaintenance.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.bean.ImagUploadBean;

/**
 * 功能介绍：图片上传接口回调，成功后保存返回的首个文件地址并继续提交，失败时关闭加载框并提示
 */
public class ImageUploadCallback extends BaseObserver<ImagUploadBean> {

    public final ShenPiWeiBaoActivity activity;

    public ImageUploadCallback(ShenPiWeiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean response) {
        ShenPiWeiBaoActivity.setMileFileUrl(activity, response.getData().get(0));
        ShenPiWeiBaoActivity.submitMaintenance(activity);
    }

    @Override
    public void onFailure(String error) {
        // The loading dialog is closed only on failure here; on success it stays open for the
        // follow-on submit.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast("上传失败");
    }
}
