/*
 * Loads the next page of company cars when the adapter asks for more rows, with a loading
 * indicator shown.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

public class CompanyCarLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final CompanyCarActivity activity;

    public CompanyCarLoadMoreListener(CompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Set the flag and advance the page before reading it, so the request asks for the new
        // page. For example, page 3 becomes 4.
        CompanyCarActivity.setLoading(activity, true);
        CompanyCarActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
    }
}
