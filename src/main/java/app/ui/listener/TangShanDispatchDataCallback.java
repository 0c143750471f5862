/*
 * Observer for the dispatch data request of TangShanPaiCheDataActivity. On success it moves three
 * lists from the response into the activity through its static setters, and adds a default
 * department option when none arrive. On failure it only logs. Unlike the flow design callbacks,
 * it neither dismisses loading nor catches exceptions.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DispatchBean;

public class TangShanDispatchDataCallback extends BaseObserver<BaseResponse<DispatchBean.DataBean>> {

    public final TangShanPaiCheDataActivity activity;

    public TangShanDispatchDataCallback(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<DispatchBean.DataBean> dispatchBean) {
        // Stores the department options, people and drivers from the response.
        TangShanPaiCheDataActivity.setOptionList(activity, dispatchBean.getData().getUseCarDepNameList());
        // An empty department list gets "本部门" as its single option, so the option list is never
        // left empty.
        if(TangShanPaiCheDataActivity.getOptionList(activity).size() == 0) {
            // add is called on the very list the response supplied, so that list must accept
            // additions. For example, an empty list becomes ["本部门"].
            TangShanPaiCheDataActivity.getOptionList(activity).add("本部门");
        }
        // People and drivers are stored as received, with no default for an empty list.
        TangShanPaiCheDataActivity.setUseCarPeopleList(activity, dispatchBean.getData().getUseCarPeopleList());
        TangShanPaiCheDataActivity.setDriverList(activity, dispatchBean.getData().getDriverList());
    }
    @Override
    public void onFailure(String msg) {
        // On failure the error is only logged, and the lists keep their earlier values.
        Log.e("devuser", "錯誤" + msg);
    }
}
