/*
 * Reacts to the approval opinion submit request for NewShenPiXiangQingActivity by updating its
 * submit button and dialog and reloading its detail data.
 */
package app.ui.listener;

import android.view.View;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;

/**
 * Handles the submit response on the approval detail page. On success the submit button is hidden
 * and the detail is reloaded. On failure only the message is shown.
 */
public class NewShenPiXiangQingOpinionCallback extends BaseObserver<BaseResponse> {
    public final NewShenPiXiangQingActivity activity;

    public NewShenPiXiangQingOpinionCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The loading overlay is dismissed first on both paths, so it never stays up after a
        // response.
        ThemeActivity.dismissLoading();
        // The server's message is toasted as the success text.
        ToastUtils.showToast(response.getMsg());
        // GONE removes the button from the layout, so it can't be pressed again.
        NewShenPiXiangQingActivity.getSubmitButton(activity).setVisibility(View.GONE);
        // The dialog field must be set before this response arrives.
        activity.dialog.dismiss();
        // Reloads after the dialog is closed, so the detail shows the state after the submit.
        NewShenPiXiangQingActivity.loadApprovalDetailFor(activity);
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
