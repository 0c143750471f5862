/*
 * Receives the car brand list for CarTypeSelectActivity, stores it on the activity and has the
 * activity rebuild its car-type view; failure dismisses the loading dialog and shows the message
 * as a toast.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarTypeSelectActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class CarTypeSelectResponseCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
    public final CarTypeSelectActivity activity;

    public CarTypeSelectResponseCallback(CarTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> carPinPaiBean) {
        // Success does not dismiss the loading dialog here. reloadCarTypes runs right after the
        // list is set, so it sees the new data.
        CarTypeSelectActivity.setPinPaiList(activity,carPinPaiBean.getData());
        CarTypeSelectActivity.reloadCarTypes(activity);

    }

    @Override
    public void onFailure(String msg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
