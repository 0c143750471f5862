/*
 * Handles the version-check response for MyFragment2. It compares the installed version code with
 * the server's and either opens the fragment's update dialog or tells the user the app is current.
 * On failure it shows the error message.
 */
package app.car.add;

import app.net.BaseObserver;
import app.util.AppUpdateHelper;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.VersonMessageBean;
import com.example.ywt.work.fragment.MyFragment2;

/**
 * @ClassName: VersionCheckCallback
 * @Description: 版本检查回调
 * 保留命令/控制流:
 * - AppUpdateHelper.getAppVersionCode(fragment.getActivity()) < versonCode
 * - MyFragment2.getProgressDialog(fragment).showUpdateDialog(fragment.getActivity(), content, type, apkurl, versonCode)
 * - ToastUtils.showToast("已经是最新版本")
 * - ToastUtils.showToast(message)
 */

public class VersionCheckCallback extends BaseObserver<BaseResponse<VersonMessageBean>> {

    private final MyFragment2 fragment;

    public VersionCheckCallback(MyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<VersonMessageBean> response) {
        // All four fields come from response.getData(), which must not be null on success.
        int versonCode = response.getData().getVersionCode();
        String apkurl = response.getData().getUrl();
        int type = response.getData().getType();
        String content = response.getData().getContent();
        // An update is offered only when the server's code is strictly higher. For example,
        // installed 5 and server 6 opens the dialog, while 6 and 6 shows the "已经是最新版本" toast.
        if (AppUpdateHelper.getAppVersionCode(fragment.getActivity()) < versonCode) {
            // The server's content, type, URL and version code are passed through to the update
            // dialog unchanged.
            MyFragment2.getProgressDialog(fragment).showUpdateDialog(fragment.getActivity(), content, type, apkurl, versonCode);
        } else {
            ToastUtils.showToast("已经是最新版本");
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
    }
}
