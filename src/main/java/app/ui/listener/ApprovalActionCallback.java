/*
 * Handles the server reply to an approval action on the approval detail screen; both outcomes
 * first hide the shared loading indicator and then show the server's text.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

public class ApprovalActionCallback extends BaseObserver<BaseResponse> {

    public final NewShenPiXiangQingActivity activity;

    public ApprovalActionCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        // On success the detail is loaded again for the same activity, so the screen shows the
        // record as it stands after the action.
        NewShenPiXiangQingActivity.loadApprovalDetailFor(activity);

    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
