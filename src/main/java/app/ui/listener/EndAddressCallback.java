/*
 * Network observer that loads the address history list for EndAddressSelectActivity into its
 * adapter, or shows the server's message or the error text. The loading dialog is dismissed first
 * on every path.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.BaseResponse;

import java.util.ArrayList;

public class EndAddressCallback extends BaseObserver<BaseResponse> {
    public final EndAddressSelectActivity activity;

    public EndAddressCallback(EndAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse responseBody) {
        ThemeActivity.dismissLoading();
        if (responseBody.getCode() == 200) {
            // The raw cast requires getData() to be an ArrayList; the new list replaces
            // activity.historyList, which AddressAdapterListener later indexes by row position.
            activity.historyList = (ArrayList) responseBody.getData();
            // The adapter is always refreshed with the new list, and a toast is shown when the
            // list is empty.
            if (activity.historyList.size() > 0) {
                EndAddressSelectActivity.getHistoryAdapter(activity).setNewData(activity.historyList);
                EndAddressSelectActivity.getHistoryAdapter(activity).notifyDataSetChanged();
            } else {
                EndAddressSelectActivity.getHistoryAdapter(activity).setNewData(activity.historyList);
                EndAddressSelectActivity.getHistoryAdapter(activity).notifyDataSetChanged();
                ToastUtils.showToast("暂无数据");
            }
        } else {
            // Any code other than 200 leaves historyList and the adapter unchanged and shows
            // getMsg().
            ToastUtils.showToast(responseBody.getMsg());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(errorMsg);
    }
}
