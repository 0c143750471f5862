/*
 * Network callback for ShiShjJianKongActivity. On success, the response data as a string becomes
 * the plate key, and a last-position request follows for the car's plate number and type. On
 * failure, the message is shown as a toast.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ShiShjJianKongActivity;
import com.example.ywt.work.bean.BaseResponse;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class ShiJianKongCallback extends BaseObserver<BaseResponse> {
    public final ShiShjJianKongActivity activity;

    public ShiJianKongCallback(ShiShjJianKongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse BaseResponse) {
        // getData is converted with toString, so a null data field would throw here before the
        // position request.
        ShiShjJianKongActivity.setPlateKey(activity, BaseResponse.getData().toString());
        ShiShjJianKongActivity.requestLastPositionFor(activity, ShiShjJianKongActivity.getCarPlateNum(activity), ShiShjJianKongActivity.getCarPlateType(activity));
    }

    @Override
    public void onFailure(String s) {
        ToastUtils.showToast(s);
    }
}
