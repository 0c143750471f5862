/*
 * Handles the request that saves edited organisation details. Success closes the loading dialog,
 * shows a confirmation and finishes the screen. Failure closes the dialog and shows the given
 * message, and the screen stays open.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DanWeiMsgActivity;
import com.example.ywt.work.bean.BaseResponse;

public class DanWeiMsgUpdateCallback extends BaseObserver<BaseResponse> {
    public final DanWeiMsgActivity activity;

    public DanWeiMsgUpdateCallback(DanWeiMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast("单位信息修改成功");
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
