/*
 * Handles the approval submit result for ShenPiJiaYouActivity. Success hides loading, toasts the
 * server message, opens MainActivity and finishes the current screen. Failure hides loading and
 * shows a fixed failure toast.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.ShenPiJiaYouActivity;
import com.example.ywt.work.bean.BaseResponse;

public class ShenPiSubmitCallback extends BaseObserver<BaseResponse> {
    public final ShenPiJiaYouActivity activity;
    public ShenPiSubmitCallback(ShenPiJiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        // MainActivity is started before finish, so the user lands there and not on the previous
        // screen.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast("提交失败");
    }
}
