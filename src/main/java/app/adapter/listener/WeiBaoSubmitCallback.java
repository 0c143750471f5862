/*
 * Callback for saving the repair record. Loading is cleared on both outcomes. A response with code
 * 200 toasts the message, posts MessageEvent "2" and closes the adapter's dialog.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WeiBaoSubmitCallback extends BaseObserver<BaseResponse> {

    public final QingKuangLuRuWeiBaoAdapter adapter;

    public WeiBaoSubmitCallback(QingKuangLuRuWeiBaoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((ZuLinActivity) adapter.getActivityContext()).dismissLoading();
        // Any other code in a successful response is silent: no toast, no event, and the dialog
        // stays open.
        if (baseResponse.getCode() == 200) {
            ToastUtils.showToast(baseResponse.getMsg());
            EventBus.getDefault().post(new MessageEvent("2"));
            adapter.dialog.dismiss();
        }
    }

    @Override
    public void onFailure(String msg) {
        ((ZuLinActivity) adapter.getActivityContext()).dismissLoading();
        ToastUtils.showToast(msg);
    }
}
