/*
 * Turns the fetched vehicle usage options into a list of names and opens the owner's option dialog
 * with them, passing 17 and the usage title. optionNames is cleared first so options from an
 * earlier request do not remain, and the names keep the response order. On failure only a toast is
 * shown.
 */
package app.car.add;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarYtBean;

import java.util.List;

public class UsageCallback extends BaseObserver<BaseResponse<List<CarYtBean.DataBean>>> {
        public final AddCarFragment owner;

        public UsageCallback(AddCarFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(BaseResponse<List<CarYtBean.DataBean>> response) {
            owner.optionNames.clear();
            for (int i = 0; i < response.getData().size(); i++) {
                owner.optionNames.add(response.getData().get(i).getName());
            }
            owner.showOptionDialog(owner.optionNames, 17, "车辆使用用途");
        }

        @Override
        public void onFailure(String e) {
            ToastUtils.showToast(e);
        }
    }
