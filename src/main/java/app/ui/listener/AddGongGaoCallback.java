/*
 * Handles the network result of a submit from AddGongGaoActivity. Both outcomes hide the shared
 * loading indicator and show a toast, and only success closes the activity.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.AddGongGaoActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class AddGongGaoCallback extends BaseObserver<BaseResponse> {
    public final AddGongGaoActivity activity;
    public AddGongGaoCallback(AddGongGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse approvaBean) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(approvaBean.getMsg());
        // The activity is closed only on success, so after a failure the form stays open with its
        // input.
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(error);
    }
}
