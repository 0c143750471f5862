/*
 * Observes the result of a request tied to one row of the car list. On success it hides the
 * loading indicator, removes that row from the adapter and toasts the server message. On failure
 * it hides the indicator, then toasts and logs the error text.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewCarListActivity;
import com.example.ywt.work.bean.BaseResponse;

// 请求成功后从车辆列表中移除该条目
public class NewCarListCallback extends BaseObserver<BaseResponse> {
    private final NewCarListActivity activity;
    /**
     * Adapter index captured when the request was made. It is used unchanged on success, so the
     * row must still sit at that index when the response arrives.
     */
    private final int position;

    public NewCarListCallback(NewCarListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ThemeActivity.dismissLoading();
        NewCarListActivity.getCarAdapter(activity).remove(position);
        NewCarListActivity.getCarAdapter(activity).notifyDataSetChanged();
        ToastUtils.showToast(baseResponse.getMsg());
    }

    @Override
    public void onFailure(String e) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(e);
        Log.e("zhangsan","錯誤"+e);
    }
}
