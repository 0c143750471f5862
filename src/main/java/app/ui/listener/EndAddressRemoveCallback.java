/*
 * Handles the server reply to deleting one end-address history entry. On code 200 it removes that
 * row from the history adapter; the reply message is shown as a toast in every success case, and
 * the loading dialog is closed on both success and failure.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.RequestBean;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class EndAddressRemoveCallback extends BaseObserver<RequestBean> {
    public final EndAddressSelectActivity activity;
    public final int position;

    public EndAddressRemoveCallback(EndAddressSelectActivity endAddressSelectActivity, int position) {
        this.activity = endAddressSelectActivity;
        this.position = position;
    }

    @Override
    public void onSuccess(RequestBean requestBean) {
        if (requestBean.getCode() == 200) {
            // The removal uses the index captured at construction, so the adapter list must keep
            // the same order until the reply arrives.
            EndAddressSelectActivity.getHistoryAdapter(activity).remove(position);
            EndAddressSelectActivity.getHistoryAdapter(activity).notifyDataSetChanged();
        }
        ToastUtils.showToast(requestBean.getMsg());
        ThemeActivity.dismissLoading();
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
