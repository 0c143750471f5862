/*
 * Applies a page of HotelDetailBean data to YiZhanShiHotelDetailActivity's hotel list. The reply
 * is first stored as the activity's extra list, and the loading flag then picks the mode. In
 * append mode, the extra rows are added to the hotel list and the load-more footer is ended or
 * completed. In refresh mode, the extra list becomes the hotel list, the request view shows
 * content or a blank view, and the pull-to-refresh finishes. Failure finishes the refresh and
 * shows an error view.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.HotelDetailBean;

import java.util.List;

public class YiZhanShiHotelDetailCallback
    extends BaseObserver<BaseResponse<List<HotelDetailBean.DataBean>>> {

  public final YiZhanShiHotelDetailActivity activity;

  public YiZhanShiHotelDetailCallback(YiZhanShiHotelDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseResponse<List<HotelDetailBean.DataBean>> CarDetaiBean) {
    ThemeActivity.dismissLoading();
    // The reply is stored before the mode check, so both branches read it back through
    // getExtraList.
    YiZhanShiHotelDetailActivity.setExtraList(activity, CarDetaiBean.getData());
    if (YiZhanShiHotelDetailActivity.isLoading(activity)) {
      if (YiZhanShiHotelDetailActivity.getExtraList(activity) != null && YiZhanShiHotelDetailActivity.getExtraList(activity).size() > 0) {
        YiZhanShiHotelDetailActivity.getHotelList(activity).addAll(YiZhanShiHotelDetailActivity.getExtraList(activity));
        YiZhanShiHotelDetailActivity.getAdapter(activity).setNewData(YiZhanShiHotelDetailActivity.getHotelList(activity));
        YiZhanShiHotelDetailActivity.getAdapter(activity).notifyDataSetChanged();
        // The threshold counts the whole accumulated list: 4 existing rows plus 3 new ones make 7,
        // which calls loadMoreEnd, while a total of 12 calls loadMoreComplete.
        if (YiZhanShiHotelDetailActivity.getHotelList(activity).size() < 10) {
          YiZhanShiHotelDetailActivity.getAdapter(activity).loadMoreEnd();
        } else {
          YiZhanShiHotelDetailActivity.getAdapter(activity).loadMoreComplete();
        }
      } else {
        // A null or empty extra page stops further load-more requests and leaves the current rows
        // as they are.
        YiZhanShiHotelDetailActivity.getAdapter(activity).loadMoreEnd();
      }
    } else {
      // In refresh mode the reply list is assigned as the hotel list instead of being merged, so a
      // null or empty reply falls through to the blank view.
      YiZhanShiHotelDetailActivity.setHotelList(activity, YiZhanShiHotelDetailActivity.getExtraList(activity));
      if (YiZhanShiHotelDetailActivity.getHotelList(activity) != null && YiZhanShiHotelDetailActivity.getHotelList(activity).size() > 0) {
        YiZhanShiHotelDetailActivity.getAdapter(activity).setNewData(YiZhanShiHotelDetailActivity.getHotelList(activity));
        YiZhanShiHotelDetailActivity.getAdapter(activity).notifyDataSetChanged();
        if (YiZhanShiHotelDetailActivity.getHotelList(activity).size() < 10) {
          YiZhanShiHotelDetailActivity.getAdapter(activity).loadMoreEnd();
        } else {
          YiZhanShiHotelDetailActivity.getAdapter(activity).loadMoreComplete();
        }
        YiZhanShiHotelDetailActivity.getRequest(activity).showSuccess();
      } else {
        YiZhanShiHotelDetailActivity.getRequest(activity).showCallback(BlankItemDelegate.class);
      }
      // Only the refresh path finishes the refresh layout; the append path above leaves it
      // untouched.
      activity.smartRefreshLayout.finishRefresh();
    }
  }

  @Override public void onFailure(String errorMsg) {
    ThemeActivity.dismissLoading();
    activity.smartRefreshLayout.finishRefresh();
    // The error view replaces the page for both refresh and load-more failures.
    YiZhanShiHotelDetailActivity.getRequest(activity).showCallback(SpannableItemDelegate.class);
    ToastUtils.showToast(errorMsg);
  }
}
