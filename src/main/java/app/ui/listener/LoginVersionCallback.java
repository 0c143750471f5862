/*
 * Handles the version-check response for LoginActivity. It copies the response's version code, url
 * and content into the activity, then compares the installed version code with the returned one.
 * The update dialog is shown only when the installed code is lower.
 */
package app.ui.listener;

import android.content.Context;

import app.net.BaseObserver;
import app.util.AppUpdateHelper;
import app.util.ToastUtils;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.VersonMessageBean;

public class LoginVersionCallback extends BaseObserver<BaseResponse<VersonMessageBean>> {
    public final LoginActivity activity;
    public final Context context;
    public LoginVersionCallback(LoginActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSuccess(BaseResponse<VersonMessageBean> versonInfo) {
        activity.setRetryCount(versonInfo.getData().getVersionCode());
        activity.setGatewayToken(versonInfo.getData().getUrl());
        int type = versonInfo.getData().getType();
        activity.setRefreshToken(versonInfo.getData().getContent());
        // Example: an installed code of 5 against a returned 6 shows the dialog, while an
        // installed 6 or higher only hides the loading.
        if (AppUpdateHelper.getAppVersionCode(context) < activity.getRetryCount()) {
            // For type 1 the loading stays up behind the dialog. For any other type it is hidden
            // after the dialog is shown.
            if (type == 1) {
                activity.setPermissionDialog(activity.getPermissionHelper().showUpdateDialog(activity, activity.getRefreshToken(), type, activity.getGatewayToken(), activity.getRetryCount()));
            } else {
                activity.setPermissionDialog(activity.getPermissionHelper().showUpdateDialog(activity, activity.getRefreshToken(), type, activity.getGatewayToken(), activity.getRetryCount()));
                activity.triggerHideLoading();
            }
        } else {
            activity.triggerHideLoading();
        }
    }

    @Override
    public void onFailure(String error) {
        // Loading is hidden on failure as well, so the indicator does not stay up after an error.
        ToastUtils.showToast(error);
        activity.triggerHideLoading();
    }
}
