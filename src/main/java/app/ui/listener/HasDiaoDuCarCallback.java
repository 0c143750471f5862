/*
 * Applies one page of DiaoCheCompanyCareBean results to HasDiaoDuCarListActivity's list. The
 * activity's loading flag picks the mode. When the flag is set, as the load-more listener does,
 * results are appended and the adapter's load-more footer is ended or completed. When it is clear,
 * the list is replaced, the refresher shows content or an empty view, and the pull-to-refresh
 * finishes. The list, adapter, refresher and flags all live in the activity and are reached
 * through its static accessors.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.HasDiaoDuCarListActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;

import java.util.ArrayList;
import java.util.List;

public class HasDiaoDuCarCallback
    extends BaseObserver<BaseResponse<List<DiaoCheCompanyCareBean>>> {
  public final HasDiaoDuCarListActivity activity;
  public HasDiaoDuCarCallback(HasDiaoDuCarListActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseResponse<List<DiaoCheCompanyCareBean>> listBaseResponse) {
    ThemeActivity.dismissLoading();
    List<DiaoCheCompanyCareBean> listData=listBaseResponse.getData();
    // A true loading flag means this reply is the next page requested by scrolling, so rows are
    // appended instead of replacing the list.
    if (HasDiaoDuCarListActivity.isLoading(activity)) {
      if (listData != null && listData.size() > 0) {
        HasDiaoDuCarListActivity.getDataList(activity).addAll(listData);
        HasDiaoDuCarListActivity.getAdapter(activity).setNewData(HasDiaoDuCarListActivity.getDataList(activity));
        HasDiaoDuCarListActivity.getAdapter(activity).notifyDataSetChanged();
        // The test uses the total accumulated size, not this page's size: 7 rows in total calls
        // loadMoreEnd, while 15 calls loadMoreComplete so a further page can be requested.
        if (HasDiaoDuCarListActivity.getDataList(activity).size()<10){
          HasDiaoDuCarListActivity.getAdapter(activity).loadMoreEnd();
        }else {
          HasDiaoDuCarListActivity.getAdapter(activity).loadMoreComplete();
        }
      } else {
        // A null or empty page stops further load-more requests, and the existing rows stay as
        // they are.
        HasDiaoDuCarListActivity.getAdapter(activity).loadMoreEnd();
      }
    } else {
      // The old list is cleared before the response list is swapped in, and a null response list
      // is replaced by an empty one.
      HasDiaoDuCarListActivity.getDataList(activity).clear();
      HasDiaoDuCarListActivity.setDataList(activity, listData != null ? listData : new ArrayList<DiaoCheCompanyCareBean>());
      // An empty or null reply takes the else branch, which shows the BlankItemDelegate view and
      // does not pass new data to the adapter.
      if (HasDiaoDuCarListActivity.getDataList(activity) != null && HasDiaoDuCarListActivity.getDataList(activity).size() > 0) {
        HasDiaoDuCarListActivity.getAdapter(activity).setNewData(HasDiaoDuCarListActivity.getDataList(activity));
        HasDiaoDuCarListActivity.getAdapter(activity).notifyDataSetChanged();
        if (HasDiaoDuCarListActivity.getDataList(activity).size()<10){
          HasDiaoDuCarListActivity.getAdapter(activity).loadMoreEnd();
        }else {
          HasDiaoDuCarListActivity.getAdapter(activity).loadMoreComplete();
        }
        HasDiaoDuCarListActivity.getRefresher(activity).showSuccess();
      } else {
        HasDiaoDuCarListActivity.getRefresher(activity).showCallback(BlankItemDelegate.class);
      }
      // finishRefresh runs for both refresh outcomes, but it is not called on the append path
      // above.
      HasDiaoDuCarListActivity.getRefreshLayout(activity).finishRefresh();
    }
  }

  @Override public void onFailure(String errorMsg) {
    ThemeActivity.dismissLoading();
    HasDiaoDuCarListActivity.getRefreshLayout(activity).finishRefresh();
    // This runs for both refresh and load-more requests and replaces the page with the
    // SpannableItemDelegate view.
    HasDiaoDuCarListActivity.getRefresher(activity).showCallback(SpannableItemDelegate.class);
    ToastUtils.showToast(errorMsg);
  }
}
