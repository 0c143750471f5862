/*
 * Receives the current route after a modify-route query for NewShenPiXiangQingActivity. On success
 * it hides the loading indicator and opens an approval dialog of kind "1" with a fixed title. On
 * failure it hides loading and shows the message as a toast.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.QueryXingCheng;

import app.net.BaseObserver;
import app.util.ToastUtils;

public class ModifyRouteCallback extends BaseObserver<BaseResponse<QueryXingCheng.DataBean>> {
    private final NewShenPiXiangQingActivity activity;

    public ModifyRouteCallback(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<QueryXingCheng.DataBean> response) {
        ThemeActivity.dismissLoading();
        // The address and estimated car return time from the reply fill the last two dialog
        // fields.
        NewShenPiXiangQingActivity.showApprovalDialogFor(
                activity,
                "1",
                "修改行程",
                response.getData().getAddress(),
                response.getData().getEstBackCarTime()
        );
    }

    @Override
    public void onFailure(String message) {
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(message);
    }
}
