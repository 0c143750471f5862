/*
 * Receives the server reply after an approval action on NewShenPiXiangQingActivity. Both outcomes
 * dismiss the loading dialog and toast a message, so the user always sees a result.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

/**
 * Handles the result of an approval action on the detail screen.
 */
public class ApprovalReplyFileCallback extends BaseObserver<BaseResponse> {
    public final NewShenPiXiangQingActivity activity;

    public ApprovalReplyFileCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse BaseResponse) {
        ThemeActivity.dismissLoading();
        // The toast shows the message carried in the response, so its wording comes from the
        // server.
        ToastUtils.showToast(BaseResponse.getMsg());
        // On success the dialog closes and the detail reloads to show the new state.
        activity.dialog.dismiss();
        // The detail request starts only after the dialog has been dismissed, so the reloaded
        // screen is not covered by it.
        NewShenPiXiangQingActivity.loadApprovalDetailFor(activity);
    }

    @Override
    public void onFailure(String s) {
        // On failure the dialog stays open so the user can retry.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(s);
    }
}
