/*
 * Handles the response of an approval request; both outcomes hide the loading indicator and toast
 * a message. On success, a signValue of "1" opens the signature popup with the apply-flow id and
 * title; any other value immediately submits approval with "2" and an empty string.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

public class NewShenPiXiangQingCallback extends BaseObserver<BaseResponse> {
    private final NewShenPiXiangQingActivity activity;

    public NewShenPiXiangQingCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        // equals is called on signValue, so the field must be non-null when a success arrives.
        if (activity.signValue.equals("1")){
            activity.approvalHelper.showSignaturePopup(this.activity, NewShenPiXiangQingActivity.getApplyFlowId(activity), NewShenPiXiangQingActivity.getApprovalTitle(activity));
        }else{
            NewShenPiXiangQingActivity.submitApprovalFor(activity, "2","");
        }
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
