/*
 * Handles the logout request's result for MyFragment. On success it closes the logout dialog,
 * blanks the stored login and chat values, saves an empty notice list and refreshes the login
 * display. On failure it shows the message and only closes the dialog.
 */
package app.car.add;

import app.net.BaseObserver;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.fragment.MyFragment;

import java.util.ArrayList;

/**
 * ★ LogoutCallback
 * <p>
 * ★ 保留控制流:
 * onSuccess(baseResponse):
 * 关闭对话框 → 清空登录相关的本地存储 → MyFragment.refreshLoginState(fragment)
 * onFailure(message):
 * ToastUtils.showToast(message) → 关闭对话框
 */
public class LogoutCallback extends BaseObserver<BaseResponse> {

    private final MyFragment fragment;

    public LogoutCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // The dialog is closed first on both paths, so it never stays open after the request ends.
        fragment.logoutDialog.dismiss();
        // Each key is overwritten with an empty string rather than removed. Later reads therefore
        // get "" instead of a missing value.
        PrefsStore.putValue("accessToken", "");
        PrefsStore.putValue("refreshToken", "");
        PrefsStore.putValue("companyId", "");
        PrefsStore.putValue("companyName", "");
        PrefsStore.putValue("userName", "");
        PrefsStore.putValue("AreaId", "");
        PrefsStore.putValue("orgType", "");
        PrefsStore.putValue("deptid", "");
        PrefsStore.putValue("ChatName", "");
        PrefsStore.putValue("ChatPassword", "");
        // An empty list is saved under "gonggao", replacing any notices kept from the signed-out
        // session.
        PrefsStore.saveNoticeList(new ArrayList(), "gonggao");
        // The refresh runs last, after every stored value is cleared, so the fragment sees the
        // signed-out state.
        MyFragment.refreshLoginState(fragment);
    }

    @Override
    public void onFailure(String message) {
        // On failure none of the stored values change, so the user stays signed in on this device.
        ToastUtils.showToast(message);
        fragment.logoutDialog.dismiss();
    }
}
