/*
 * Stores the use-car people list from a successful dispatch response on the activity, then
 * requests the flow design, so that request starts only after the list is set. Failures are only
 * logged.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;

import com.example.ywt.work.activity.ShangJiYongCheActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DispatchBean;

public class DispatchDataCallback extends BaseObserver<BaseResponse<DispatchBean.DataBean>> {
    public final ShangJiYongCheActivity activity;

    public DispatchDataCallback(ShangJiYongCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<DispatchBean.DataBean> dispatchBean) {
        // getData() must not be null here, or the call throws before the flow design request is
        // made.
        ShangJiYongCheActivity.setUseCarPeople(activity,dispatchBean.getData().getUseCarPeopleList());
        ShangJiYongCheActivity.requestFlowDesign(activity);
    }

    @Override
    public void onFailure(String msg) {
        Log.e("devtester", "錯誤" + msg);
    }
}
