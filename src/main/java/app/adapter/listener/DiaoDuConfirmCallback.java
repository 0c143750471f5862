/*
 * Network callback for the car-out check. Both outcomes first clear the ZuLinActivity loading
 * indicator. Then it either shows the car-out dialog with the server message or goes on to
 * submitting the fee form with the value 1.
 */
package app.adapter.listener;

import android.widget.TextView;

import app.net.BaseObserver;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DiaoDuConfirmCallback extends BaseObserver<BaseResponse> {

    public final DiaoDuAdapter adapter;
    public final DiaoDuBean2.DataBean dataBean;
    public final String carPlate;
    public final TextView textView;

    public DiaoDuConfirmCallback(DiaoDuAdapter adapter, DiaoDuBean2.DataBean dataBean, String carPlate, TextView textView) {
        this.adapter = adapter;
        this.dataBean = dataBean;
        this.carPlate = carPlate;
        this.textView = textView;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((ZuLinActivity) adapter.getContext()).dismissLoading();
        // The data is compared as text, so only a payload whose toString is exactly "false" opens
        // the dialog; any other value, true included, goes on to the form. getData() must be
        // non-null here.
        if (baseResponse.getData().toString().equals("false")) {
            adapter.showCarOutDialog(dataBean, "提示", baseResponse.getMsg(), carPlate, textView);
        } else {
            adapter.submitFeeForm(1, carPlate, textView, dataBean);
        }
    }

    @Override
    public void onFailure(String msg) {
        ((ZuLinActivity) adapter.getContext()).dismissLoading();
        // A failed check does not block the flow: the fee form is submitted with the same
        // arguments as on the success path.
        adapter.submitFeeForm(1, carPlate, textView, dataBean);
    }
}
