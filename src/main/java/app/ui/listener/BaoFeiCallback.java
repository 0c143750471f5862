/*
 * Handles the server reply to a request made from the BaoFei screen. Both outcomes hide the shared
 * loading indicator and toast a message, and only success closes the activity.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.bean.BaseResponse;

public class BaoFeiCallback extends BaseObserver<BaseResponse> {
  public final BaoFeiActivity activity;
  public BaoFeiCallback(BaoFeiActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseResponse responseBody) {
    ThemeActivity.dismissLoading();
    ToastUtils.showToast(responseBody.getMsg());
    activity.finish();

  }

  /**
   * Failure leaves the activity open and shows the error text as received.
   */
  @Override public void onFailure(String errorMsg) {
    ThemeActivity.dismissLoading();
    ToastUtils.showToast(errorMsg);
  }
}
