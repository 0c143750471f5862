/*
 * Loads the vehicle list for SelectvehicleActivity. On success, the reply data becomes the
 * activity's car list, the allCars list is refilled from it, and the refresh ends. The page then
 * shows either the empty view or the list, which is handed to the car adapter. On failure, it
 * hides loading, shows an error view, ends the refresh and toasts the message.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;
import com.example.ywt.work.bean.ArrayListUtils;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarBean;

import java.util.List;

public class SelectVehicleCallback extends BaseObserver<BaseResponse<List<CarBean.DataBean>>> {

  public final SelectvehicleActivity activity;

  public SelectVehicleCallback(SelectvehicleActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseResponse<List<CarBean.DataBean>> carBean) {

    ThemeActivity.dismissLoading();
    SelectvehicleActivity.setCarList(activity, carBean.getData());
    // allCars is cleared first so results from earlier loads do not pile up. It is then filled
    // from ArrayListUtils.cloneTo rather than being pointed at the car list itself.
    SelectvehicleActivity.getAllCars(activity).clear();
    SelectvehicleActivity.getAllCars(activity).addAll(ArrayListUtils.cloneTo(SelectvehicleActivity.getCarList(activity)));
    SelectvehicleActivity.getRefreshLayout(activity).finishRefresh();
    // The car list is read without a null check, so the reply data must be non-null for this path.
    if (SelectvehicleActivity.getCarList(activity).size() == 0) {
      SelectvehicleActivity.getRefreshHelper(activity).showCallback(BlankItemDelegate.class);
    } else {
      SelectvehicleActivity.getRefreshHelper(activity).showSuccess();
    }
    // The adapter gets the new list even when it is empty, so rows from an earlier load are not
    // left on screen.
    SelectvehicleActivity.getCarAdapter(activity).setNewData(SelectvehicleActivity.getCarList(activity));
    SelectvehicleActivity.getCarAdapter(activity).notifyDataSetChanged();
  }

  @Override public void onFailure(String errorMsg) {
    ThemeActivity.dismissLoading();
    SelectvehicleActivity.getRefreshHelper(activity).showCallback(SpannableItemDelegate.class);
    SelectvehicleActivity.getRefreshLayout(activity).finishRefresh();
    ToastUtils.showToast(errorMsg);
  }
}
