/*
 * Handles the server reply to an approval submitted from a dialog on the approval detail screen:
 * success hides the loading indicator, closes the dialog, shows the message and reloads the
 * detail; failure only hides the indicator and shows the error.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

public class ApprovalDetailCallback extends BaseObserver<BaseResponse> {
    public final NewShenPiXiangQingActivity activity;

    public ApprovalDetailCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        // The activity's dialog field may be null, so it is closed only when present; without the
        // check the success path would throw before the detail reload.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        ToastUtils.showToast(response.getMsg());
        NewShenPiXiangQingActivity.loadApprovalDetailFor(activity);

    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }

}
