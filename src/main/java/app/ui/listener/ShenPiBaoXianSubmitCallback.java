/*
 * Network callback for a submit from ShenPiBaoXianActivity. Both outcomes first hide the shared
 * loading indicator and then show a toast. Success toasts the server's msg and closes the screen;
 * failure toasts the error string it is given.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.bean.BaseResponse;

public class ShenPiBaoXianSubmitCallback extends BaseObserver<BaseResponse> {

    public final ShenPiBaoXianActivity activity;

    public ShenPiBaoXianSubmitCallback(ShenPiBaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        // dismissLoading is called statically on ThemeActivity, so it does not go through the
        // stored activity.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        // The screen closes only after success; on failure it stays open with the error toast so
        // the user can retry.
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(errorMsg);
    }
}
