/*
 * Loads the department, passenger and driver choices for the dispatch form into PaiCheDataActivity
 * from a single response.
 */
package app.ui.listener;

import android.util.Log;

import app.net.BaseObserver;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PaiCheDataActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DispatchBean;

public class PaiCheDataDispatchDataCallback extends BaseObserver<BaseResponse<DispatchBean.DataBean>> {
  public final PaiCheDataActivity activity;
  public PaiCheDataDispatchDataCallback(PaiCheDataActivity activity) {
    this.activity = activity;
  }

  /**
   * Fills the department, passenger and driver lists from one response. Loading is not dismissed
   * on this path.
   */
  @Override public void onSuccess(BaseResponse<DispatchBean.DataBean> dispatchBean) {
    // getData() must be non-null, since all three setters read from it.
    PaiCheDataActivity.setDeptList(activity, dispatchBean.getData().getUseCarDepNameList());
    PaiCheDataActivity.setUsePeopleList(activity, dispatchBean.getData().getUseCarPeopleList());
    PaiCheDataActivity.setDriverList(activity, dispatchBean.getData().getDriverList());
  }

  /**
   * Failure only hides loading and logs the message. Nothing is shown to the user.
   */
  @Override public void onFailure(String errorMsg) {
    ThemeActivity.dismissLoading();
    Log.e("zhangsan", "錯誤" + errorMsg);
  }
}
