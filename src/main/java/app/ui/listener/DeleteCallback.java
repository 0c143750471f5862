/*
 * Handles the reply to deleting an address. The row is removed only when the server code is 200
 * and the type is "-1". In every other case the list is left as it is. The server message is shown
 * either way.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.EndAddressSelectActivity;
import com.example.ywt.work.bean.BaseResponse;

/**
 * 删除地址网络请求回调
 */
public class DeleteCallback extends BaseObserver<BaseResponse> {

    public final EndAddressSelectActivity activity;

    public final String type;

    public final int position;

    public DeleteCallback(EndAddressSelectActivity activity, String type, int position) {
        this.activity = activity;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse t) {
        if (t.getCode() == 200) {
            //删除成功后刷新地址列表
            if (type.equals("-1")) {
                // The position was fixed when the request was sent, so it points at the right row
                // only if the list has not changed since then.
                EndAddressSelectActivity.getFavoriteAdapter(activity).remove(position);
                EndAddressSelectActivity.getFavoriteAdapter(activity).notifyDataSetChanged();
            }
        }
        ToastUtils.showToast(t.getMsg());
        ThemeActivity.dismissLoading();
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
