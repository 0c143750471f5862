/*
 * Handles the reply to the maintenance submission. A code of 200 shows the server message, opens
 * MainActivity and finishes the maintenance screen. Any other code, or a failed request, shows a
 * fixed submit-failed toast and leaves the screen open.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.bean.BaseResponse;

public class MaintenanceSubmitCallback extends BaseObserver<BaseResponse> {

    /**
     * 维保信息提交回调
     */


    public final ShenPiWeiBaoActivity activity;

    public MaintenanceSubmitCallback(ShenPiWeiBaoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        // Only 200 counts as success. The reply's own msg is shown only in that case, and the
        // other cases use the fixed text.
        if (response.getCode() == 200) {
            ToastUtils.showToast(response.getMsg());
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.showToast("提交失败");
        }
    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast("提交失败");
    }
}
