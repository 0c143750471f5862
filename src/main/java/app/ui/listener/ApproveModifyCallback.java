/*
 * Handles the reply to an approval-modify request for NewShenPiXiangQingActivity. On success it
 * hides the loading indicator, closes the activity's dialog and opens an approval dialog of kind
 * "4" that shows the server message and a fixed instruction. On failure it hides loading and shows
 * the message as a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class ApproveModifyCallback extends BaseObserver<BaseResponse> {
    private final NewShenPiXiangQingActivity activity;

    public ApproveModifyCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        activity.dialog.dismiss();
        NewShenPiXiangQingActivity.showApprovalDialogFor(
                activity,
                "4",
                response.getMsg(),
                "请审批人前往【审批修改行程】页面，对此次修改行程进行审批",
                ""
        );
    }

    @Override
    public void onFailure(String message) {
        // Unlike onSuccess, this path does not dismiss activity.dialog.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
