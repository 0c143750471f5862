/*
 * Load-more hook for the HasDiaoDuCar list adapter. It sets the activity's loading flag, advances
 * the page and requests that page, so HasDiaoDuCarCallback appends the reply instead of replacing
 * the list.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.HasDiaoDuCarListActivity;

public class HasDiaoDuCarLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{
  public final HasDiaoDuCarListActivity activity;
  public HasDiaoDuCarLoadMoreListener(HasDiaoDuCarListActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMoreRequested() {
    HasDiaoDuCarListActivity.setLoading(activity, true);
    HasDiaoDuCarListActivity.nextPage(activity);
    HasDiaoDuCarListActivity.requestPage(activity, HasDiaoDuCarListActivity.getPage(activity));
  }
}
