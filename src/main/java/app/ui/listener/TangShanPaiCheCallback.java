/*
 * BaseObserver subclass that holds the TangShanPaiCheDataActivity it reports to. Both outcomes
 * dismiss the shared loading indicator before showing any toast.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;

/**
 * 唐山排车提交回调。
 *
 * 流程：
 * - onSuccess：关闭加载，toast 返回消息，跳转 MainActivity 并 finish
 * - onFailure：关闭加载，toast 错误信息
 */
public class TangShanPaiCheCallback extends BaseObserver<BaseResponse> {

    public final TangShanPaiCheDataActivity activity;

    public TangShanPaiCheCallback(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(response.getMsg());
        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity is started before finish(), so the data screen closes once the submission
        // succeeds.
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
    }
}
