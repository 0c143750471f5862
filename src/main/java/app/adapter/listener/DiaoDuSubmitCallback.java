/*
 * Callback for a submit request; it keeps no row state. Both outcomes clear the ZuLinActivity
 * loading indicator and toast a message. Only success also posts a MessageEvent with tag
 * "11111111" on the default EventBus.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class DiaoDuSubmitCallback extends BaseObserver<BaseResponse> {

    public final DiaoDuAdapter adapter;

    public DiaoDuSubmitCallback(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((ZuLinActivity) adapter.getContext()).dismissLoading();
        EventBus.getDefault().post(new MessageEvent("11111111"));
        ToastUtils.showToast(baseResponse.getMsg());
    }

    @Override
    public void onFailure(String msg) {
        ((ZuLinActivity) adapter.getContext()).dismissLoading();
        ToastUtils.showToast(msg);
    }
}
