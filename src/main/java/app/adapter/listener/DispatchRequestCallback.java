/*
 * Handles the reply to a stock-in request for a dispatch order, then continues the flow according
 * to the status it was built with.
 */
package app.adapter.listener;

import android.widget.TextView;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.adapter.DiaoDuAdapter;
import com.example.ywt.work.activity.ZuLinActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoDuBean2;

public class DispatchRequestCallback extends BaseObserver<BaseResponse> {
    public final DiaoDuAdapter adapter;
    public final int status;
    public final DiaoDuBean2.DataBean bean;
    public final TextView view;

    public DispatchRequestCallback(DiaoDuAdapter adapter, int status, DiaoDuBean2.DataBean bean, TextView view) {
        this.adapter = adapter;
        this.status = status;
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ZuLinActivity activity = (ZuLinActivity) adapter.getContext();
        activity.dismissLoading();
        // On success both the loading indicator and the stock-in dialog close before the next
        // step.
        adapter.stockInDialog.dismiss();
        // Status 14 sets the order to 14; any other value, such as 11, submits the fee form in
        // mode 2 for the order id.
        if (status == 14) {
            adapter.updateDispatchStatus(bean, 14);
        } else {
            adapter.submitFeeForm(2, bean.getId(), view, bean);
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failure only toasts and closes the loading indicator, leaving the stock-in dialog
        // open.
        ToastUtils.showToast(msg);
        ZuLinActivity activity = (ZuLinActivity) adapter.getContext();
        activity.dismissLoading();
    }
}
