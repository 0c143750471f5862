/*
 * Handles the reply to a record submission, hiding the loading indicator on every outcome. On code
 * 200 it toasts the server message, closes the adapter's dialog and posts a MessageEvent on the
 * default EventBus.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.QingKuangLuRuAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.MessageEvent;

/**
 * 提交回调
 */
public class SubmitCallback extends BaseObserver<BaseResponse> {
    public final QingKuangLuRuAdapter adapter;
    
    public SubmitCallback(QingKuangLuRuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseResponse listBaseResponse) {
        ZuLinActivity activity = (ZuLinActivity) QingKuangLuRuAdapter.getActivityContext(adapter);
        ThemeActivity.dismissLoading();
        // Any other code in a delivered reply leaves the dialog open and shows no message.
        if (listBaseResponse.getCode() == 200) {
            ToastUtils.showToast(listBaseResponse.getMsg());
            adapter.dialog.dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("11111"));
        }
    }

    @Override
    public void onFailure(String message) {
        // Transport or parsing failures toast the message and leave the dialog open.
        ZuLinActivity activity = (ZuLinActivity) QingKuangLuRuAdapter.getActivityContext(adapter);
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
