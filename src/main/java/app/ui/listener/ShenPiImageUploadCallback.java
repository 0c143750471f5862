/*
 * Handles the mileage image upload for ShenPiJiaYouActivity. A code of 200 stores the first
 * returned file path and continues with submitApprove. Any other code, or a failure, hides loading
 * and shows a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.bean.ImagUploadBean;

public class ShenPiImageUploadCallback extends BaseObserver<ImagUploadBean> {
    public final ShenPiJiaYouActivity activity;
    public ShenPiImageUploadCallback(ShenPiJiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImagUploadBean responseBody) {
        if (responseBody.getCode() == 200) {
            // Only the first element of data is used, and an empty list would throw here.
            ShenPiJiaYouActivity.setMileFilePath(activity, responseBody.getData().get(0));
            activity.submitApprove();
        } else {
            ThemeActivity.dismissLoading();
            ToastUtils.showToast(responseBody.getMsg());
        }
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast("上传失败");
    }
}
