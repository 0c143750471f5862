/*
 * Handles the reply to the DiaoDuXiaJiDanWeiCar submission. Both outcomes hide the shared loading
 * indicator and toast a message; success also opens MainActivity and finishes the current screen.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.DiaoDuXiaJiDanWeiCarActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.bean.BaseResponse;

public class DiaoDuXiaCallback extends BaseObserver<BaseResponse> {

  public final DiaoDuXiaJiDanWeiCarActivity activity;

  public DiaoDuXiaCallback(DiaoDuXiaJiDanWeiCarActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseResponse listBaseResponse) {
    ThemeActivity.dismissLoading();
    ToastUtils.showToast(listBaseResponse.getMsg());
    // The intent carries no flags or extras, and MainActivity is started before the current
    // activity is finished.
    Intent Intent1 = new Intent(activity, MainActivity.class);
    activity.startActivity(Intent1);
    activity.finish();
  }

  /**
   * Failure leaves the submitting screen in place with its input as it was.
   */
  @Override public void onFailure(String errorMsg) {
    ThemeActivity.dismissLoading();
    ToastUtils.showToast(errorMsg);
  }
}
