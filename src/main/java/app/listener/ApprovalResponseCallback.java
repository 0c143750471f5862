/*
 * Handles the result of an approval action from ShenPiListAdapter. On success it closes the
 * optional dialog, clears the activity's loading, shows the server's message and posts a "111"
 * MessageEvent on the default EventBus. On failure it clears loading and shows the error.
 */
package app.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.adapter.ShenPiListAdapter;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * ApprovalResponseCallback
 * 审批操作网络回调 - 成功/失败
 *
 * ★ 保留逻辑:
 *   onSuccess: dialog != null → dialog.dismiss(); 关闭加载框; Toast; 发送事件 "111"
 *   onFailure: 关闭加载框; Toast
 */
public class ApprovalResponseCallback extends BaseObserver<BaseResponse> {

    private final ShenPiListAdapter adapter;
    /**
     * This may be null when the action was not started from a dialog, which is why onSuccess
     * checks it before dismissing.
     */
    private final CustomDialog dialog;

    public ApprovalResponseCallback(ShenPiListAdapter adapter, CustomDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ApprovListActivity mactivity = (ApprovListActivity) ShenPiListAdapter.contextOf(adapter);
        ThemeActivity.dismissLoading();
        // The toast text is the server's message from the response, not a fixed string.
        ToastUtils.showToast(response.getMsg());
        // Subscribers to MessageEvent on the default EventBus receive "111" after every successful
        // approval.
        EventBus.getDefault().post(new MessageEvent("111"));
    }

    @Override
    public void onFailure(String message) {
        // On failure the dialog is left open, so the user can retry from it.
        ApprovListActivity inth = (ApprovListActivity) ShenPiListAdapter.contextOf(adapter);
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
