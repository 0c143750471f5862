/*
 * Load-more hook for CompanyCarActivity2's car adapter. It switches the activity to append mode,
 * moves to the next page and requests it. The car list callback checks the same flag to append
 * rather than replace.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarDirectRentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentLoadMoreListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Requests the next page of cars.
     */
    @Override
    public void onLoadMoreRequested() {
        // The flag is set before the request so the response is treated as more data, not a
        // refresh.
        CompanyCarActivity2.setLoadingMore(activity, true);
        // If the request fails, the page number stays advanced.
        CompanyCarActivity2.nextPageNum(activity);
        // The flag stays true after this request; pull-to-refresh and reload are what set it back
        // to false.
        ThemeActivity.showLoading(activity);
        // nextPageNum runs first, so from page 1 this asks for page 2.
        CompanyCarActivity2.loadPage(activity, CompanyCarActivity2.getPageNum(activity));
    }
}
