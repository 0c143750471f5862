/*
 * Handles the reply to a car detail request: success shows the message and closes the screen;
 * failure keeps the screen open and shows the error.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.BaseResponse;

public class CarDetailCallback extends BaseObserver<BaseResponse> {

    public final CarDetailActivity activity;

    public CarDetailCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        // Closing follows the toast, so the message is still shown after the activity is gone.
        activity.finish();

    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
