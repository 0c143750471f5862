/*
 * Handles a driver-detail submission response. On success it shows the server message and closes
 * the screen. On failure it shows the error and leaves the screen open.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DriverDetailActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

/**
 * 驾驶人详情（BaseObserver）
 */
public class DriverDetailFinishCallback extends BaseObserver<BaseResponse> {

    private final DriverDetailActivity activity;

    public DriverDetailFinishCallback(DriverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        // The loading indicator is dismissed on both paths before the toast is shown.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        // The screen is closed through getActivity on the host.
        activity.getActivity().finish();
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
