/*
 * Network callback for a dispatch step started from a list row. On success it clears loading,
 * shows the server message in the message dialog and posts a MessageEvent. For position 2 it also
 * hides the row's text view and asks whether to check the trajectory. On failure it only toasts
 * the message and clears loading.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoDuBean2;
import com.example.ywt.work.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class DiaoDuDispatchCallback extends BaseObserver<BaseResponse> {

    public final DiaoDuAdapter adapter;
    public final int position;
    public final TextView textView;
    public final DiaoDuBean2.DataBean dataBean;

    public DiaoDuDispatchCallback(DiaoDuAdapter adapter, int position, TextView textView, DiaoDuBean2.DataBean dataBean) {
        this.adapter = adapter;
        this.position = position;
        this.textView = textView;
        this.dataBean = dataBean;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((ZuLinActivity) adapter.getContext()).dismissLoading();
        // Only position 2 gets this extra step; the confirm dialog, which asks whether to check
        // this dispatch order's track after stock-in, is shown before the message dialog.
        if (position == 2) {
            textView.setVisibility(View.GONE);
            adapter.showConfirmDialog("提醒", "入库完成，是否核对本次派车单轨迹？", dataBean);
        }
        adapter.showMessageDialog("提醒", baseResponse.getMsg());
        // Posted after the dialogs on every success, whatever the position.
        EventBus.getDefault().post(new MessageEvent("11111111"));
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
        ((ZuLinActivity) adapter.getContext()).dismissLoading();
    }
}
