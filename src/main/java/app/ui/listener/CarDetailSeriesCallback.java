/*
 * Receives a car brand list for CarDetailActivity. It replaces the activity's type list with the
 * response, clears the brand map, and then searches that stored list for brandName.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

/**
 * Stores the brand list and sets the series code of the entry whose name equals brandName.
 */
public class CarDetailSeriesCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
    public final CarDetailActivity activity;
    public final String brandName;

    public CarDetailSeriesCallback(CarDetailActivity activity, String brandName) {
        this.activity = activity;
        this.brandName = brandName;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> response) {
        // The brand map is cleared on every success, before the lookup, even when no name ends up
        // matching.
        activity.brandMap.clear();
        // The response is stored on the activity first, and the loop reads it back through
        // getTypeList, so the data must not be null.
        CarDetailActivity.setTypeList(activity,response.getData());
        // The first exact, case-sensitive match wins. If none matches, the series code is left as
        // it was.
        for (int j1 = 0; j1 < CarDetailActivity.getTypeList(activity).size(); j1++) {
            // Each entry's name must be non-null because equals is called on it. For example, if
            // brandName equals the name at index 1 but not at index 0, the code is taken from
            // index 1.
            if (((CarPinPaiBean.DataBean) CarDetailActivity.getTypeList(activity).get(j1)).getName().equals(brandName)) {
                CarDetailActivity.setCarSeriesCode(activity,((CarPinPaiBean.DataBean) CarDetailActivity.getTypeList(activity).get(j1)).getDataCode());
                return;
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // On failure only a toast is shown, and the brand map and lists are not touched.
        ToastUtils.showToast(msg);

    }
}
