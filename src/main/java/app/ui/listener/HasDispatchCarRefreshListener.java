package app.ui.listener;

import com.example.ywt.work.activity.HasDiaoDuCarListActivity;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

/**
 * Refresh callback for the dispatched-car list.
 */
public class HasDispatchCarRefreshListener implements c_2 {
    private final HasDiaoDuCarListActivity activity;

    public HasDispatchCarRefreshListener(HasDiaoDuCarListActivity activity) {
        this.activity = activity;
    }

    // Pull-to-refresh: reload from the first page
    @Override
    public void a(j_2 refreshLayout) {
        // Flag and page are set before requestPage, which is then called with the stored page, 1.
        HasDiaoDuCarListActivity.setLoading(activity, false);
        HasDiaoDuCarListActivity.setPage(activity, 1);
        HasDiaoDuCarListActivity.requestPage(activity, HasDiaoDuCarListActivity.getPage(activity));
    }
}
