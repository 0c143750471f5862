/*
 * Handles the car-brand reply for CarSelectActivity. On success it replaces the brand list with
 * the returned data, posts message 1002 to the activity's hide handler and closes the loading
 * indicator. On failure it closes the indicator, toasts the error and logs it under the tag
 * sample_user.
 */
package app.ui.listener;

import android.os.Message;
import android.util.Log;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CarSelectActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class CarSelectBrandCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
    public final CarSelectActivity activity;

    public CarSelectBrandCallback(CarSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> carPinPaiBean) {
        // The old list object is emptied before the new reference is stored, so anything still
        // holding the old list sees it empty.
        CarSelectActivity.getBrands(activity).clear();
        CarSelectActivity.setBrands(activity, carPinPaiBean.getData());
        Message message = Message.obtain();
        message.what = 1002;
        CarSelectActivity.getHideHandler(activity).sendMessage(message);
        ThemeActivity.dismissLoading();
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
        Log.e("sample_user", "錯誤" + e);
    }
}
