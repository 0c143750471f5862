/*
 * Network observer for starting an approval from CustomActivity: on code 200 it shows a toast and
 * closes the activity; on any other code or a failure it shows the failure toast. Every path
 * dismisses the loading dialog.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.bean.BaseResponse;

public class CustomApproveCallback extends BaseObserver<BaseResponse> {
    public final CustomActivity activity;

    public CustomApproveCallback(CustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse bean) {
        if(bean.getCode() == 200) {
            ToastUtils.showToast("审批发起成功");
            activity.finish();
            ThemeActivity.dismissLoading();
        } else {
            ToastUtils.showToast("审批发起失败");
            ThemeActivity.dismissLoading();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ToastUtils.showToast("审批发起失败");
        ThemeActivity.dismissLoading();
    }
}
