/*
 * Receives the list of car-use purposes for CarDetailActivity. On success, each entry's name is
 * copied in order into the activity's shared string list. That list is shown in a picker with a
 * fixed title and the code 17. On failure only a toast appears.
 */
package app.ui.listener;

import com.example.ywt.work.activity.CarDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarYtBean;

import app.net.BaseObserver;
import app.util.ToastUtils;

import java.util.List;

public class CarUseCallback extends BaseObserver<BaseResponse<List<CarYtBean.DataBean>>> {
    private final CarDetailActivity activity;

    public CarUseCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarYtBean.DataBean>> response) {
        // Clearing first keeps names from an earlier request out of the picker; an empty reply
        // opens the picker with no choices.
        CarDetailActivity.getStringList(activity).clear();
        for (int i = 0; i < response.getData().size(); i++) {
            CarDetailActivity.getStringList(activity).add(response.getData().get(i).getName());
        }
        CarDetailActivity.showDictPickerStatic(activity, CarDetailActivity.getStringList(activity), 17, "车辆使用用途");
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
    }
}
