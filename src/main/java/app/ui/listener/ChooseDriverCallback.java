/*
 * Receives the driver list for ChooseCarPersonActivity and stores the returned list on the
 * activity. It opens the person chooser only when at least one driver came back; otherwise a toast
 * says there are no drivers.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.work.activity.ChooseCarPersonActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DriverBean;

import java.util.List;

public class ChooseDriverCallback extends BaseObserver<BaseResponse<List<DriverBean.DataBean>>> {
    public final ChooseCarPersonActivity activity;
    public ChooseDriverCallback(ChooseCarPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<DriverBean.DataBean>> driverBean) {
        activity.driverList = driverBean.getData();
        if (activity.driverList.size() > 0) {
            activity.showUseCarPeople(activity, 3);
        } else {
            ToastUtils.showToast("无司机");
        }
    }

    @Override
    public void onFailure(String error) {
        // On failure the error is only logged. No toast is shown and driverList keeps its previous
        // value.
        Log.e("liuyang", "錯誤" + error);
    }
}
