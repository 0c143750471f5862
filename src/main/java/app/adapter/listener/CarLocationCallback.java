/*
 * Receives the car-location reply for a plate number and either shows the adapter's stock-in form
 * for that plate or toasts the reply's message. Both success and failure close the loading
 * indicator of the hosting ZuLinActivity.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.LogUtil;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.SelectCarLocationBean;

public class CarLocationCallback extends BaseObserver<BaseResponse<SelectCarLocationBean>> {

    public final String plateNum;
    public final DiaoDuAdapter adapter;


    public CarLocationCallback(DiaoDuAdapter adapter, String plateNum) {
        this.adapter = adapter;
        this.plateNum = plateNum;
    }

    @Override
    public void onSuccess(BaseResponse<SelectCarLocationBean> response) {
        // The adapter's context must be a ZuLinActivity, or this cast throws ClassCastException.
        ZuLinActivity activity = (ZuLinActivity) adapter.getContext();
        activity.dismissLoading();
        // A success reply with null data is treated like a refusal and shows the reply's message.
        if (response.getData() != null) {
            adapter.showStockInForm(plateNum, response.getData());
        } else {
            ToastUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
        LogUtil.log("sssssssssssssssssssss");
        ZuLinActivity activity = (ZuLinActivity) adapter.getContext();
        activity.dismissLoading();

    }
}
