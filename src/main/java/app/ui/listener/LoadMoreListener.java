/*
 * Loads the next page of company cars when the list scrolls to its end.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final YiZhanShiCompanyCarActivity activity;

    public LoadMoreListener(YiZhanShiCompanyCarActivity yiZhanShiCompanyCarActivity) {
        this.activity = yiZhanShiCompanyCarActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        YiZhanShiCompanyCarActivity.setLoading(activity, true);
        // The page is advanced before it is read on the next line, so the request asks for the new
        // page. For example, page 2 becomes 3.
        YiZhanShiCompanyCarActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
    }
}
