/*
 * Handles the reply to the outbound-record submission. A successful request shows the message and
 * closes the screen with a result code, and a failed request shows the error and leaves the screen
 * open.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.bean.BaseResponse;

public class WarehouseSubmitCallback extends BaseObserver<BaseResponse> {

    /**
     * 出库信息提交监听类型
     */

    public final WanShanChuKuXinXiActivity activity;

    public WarehouseSubmitCallback(WanShanChuKuXinXiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // onSuccess does not check the reply's code. Any reply shows msg, sets the result to 10101
        // and finishes the screen, so the calling screen receives 10101 even if the server
        // rejected the submission.
        ToastUtils.showToast(response.getMsg());
        ThemeActivity.dismissLoading();
        //出库完成后的返回码
        activity.setResult(10101);
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
        ThemeActivity.dismissLoading();
    }
}
