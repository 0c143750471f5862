/*
 * Handles the reply to a request sent from NewShenPiXiangQingActivity. On success it closes the
 * loading indicator, shows the server's message and reloads the approval detail so the screen
 * shows the new state; on failure it only closes the loading and shows the error text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

public class ShenPiXiangQingCallback extends BaseObserver<BaseResponse> {

    private final NewShenPiXiangQingActivity activity;

    public ShenPiXiangQingCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(result.getMsg());
        NewShenPiXiangQingActivity.loadApprovalDetailFor(activity);
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }

}
