/*
 * Handles the dispatch submission result: loading is hidden and the server message is toasted,
 * then dispatch type "1" records the returned ids and opens the dispatcher picker, while any other
 * type goes to the main screen.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;
import com.example.ywt.work.activity.TangShanPaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.TangShanDiaoDuBean;

public class TangShanDiaoDuCallback extends BaseObserver<BaseResponse<TangShanDiaoDuBean>> {

    public final TangShanPaiCheDataActivity activity;

    public TangShanDiaoDuCallback(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<TangShanDiaoDuBean> responseBody) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(responseBody.getMsg());
        // Only the exact string "1" takes the dispatcher-selection route, and any other value,
        // including an empty string, navigates to MainActivity.
        if (TangShanPaiCheDataActivity.getDispatchType(activity).equals("1")) {
            // The ids are stored before the picker starts, so they are already on this activity
            // when the request-10086 result comes back.
            TangShanPaiCheDataActivity.setApplyId(activity, responseBody.getData().getApplyId());
            // The response's dispatchId is what gets stored as the submit app id.
            TangShanPaiCheDataActivity.setSubmitAppId(activity, responseBody.getData().getDispatchId());

            Intent intent23 = new Intent(activity, SelectDiaoDuYuanActivity.class);
            activity.startActivityForResult(intent23, 10086);
        } else {
            Intent intent24 = new Intent(activity, MainActivity.class);
            activity.startActivity(intent24);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(errorMsg);
    }
}
