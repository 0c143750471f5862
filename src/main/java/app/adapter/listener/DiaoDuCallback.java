/*
 * Handles the server reply to a fee submission made from DiaoDuAdapter. Both outcomes hide the
 * loading dialog through ThemeActivity and show a toast. On success it also posts a MessageEvent
 * on the default EventBus, so subscribers can react to the finished submission.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

public class DiaoDuCallback extends BaseObserver<BaseResponse> {

    public final DiaoDuAdapter adapter;

    public DiaoDuCallback(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ZuLinActivity activity = (ZuLinActivity) DiaoDuAdapter.getContext(adapter);
        ThemeActivity.dismissLoading();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("11111111"));
        // Shows the server's own message rather than a fixed text.
        ToastUtils.showToast(response.getMsg());
    }

    @Override
    public void onFailure(String msg) {
        ZuLinActivity activity = (ZuLinActivity) DiaoDuAdapter.getContext(adapter);
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(msg);
    }
}
