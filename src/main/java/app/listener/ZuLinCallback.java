/*
 * Observer for a BaseResponse request made for the adapter. Both outcomes dismiss the shared
 * loading indicator and show a toast. Success also posts a MessageEvent on the default EventBus.
 */
package app.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.adapter.XiuGaiXingChegnAdapter;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

public class ZuLinCallback extends BaseObserver<BaseResponse> {
    public final XiuGaiXingChegnAdapter adapter;

    public ZuLinCallback(XiuGaiXingChegnAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ZuLinActivity zuLinActivity = (ZuLinActivity) XiuGaiXingChegnAdapter.getContext(adapter);
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        // Posted after the toast, so any subscriber to MessageEvent on the default bus hears of
        // the success.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("111"));
    }

    @Override
    public void onFailure(String baseResponse) {
        ZuLinActivity zuLinActivity = (ZuLinActivity) XiuGaiXingChegnAdapter.getContext(adapter);
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(baseResponse);
    }
}
