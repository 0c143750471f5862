package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

public class ApprovListRefreshListener implements b.j.a.a.g.c_2 {
    public final ApprovListActivity activity;

    public ApprovListRefreshListener(ApprovListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.a.a.j_2 layout) {
        // A refresh resets paging first, turning load-more off and going back to page 1, and then
        // requests that page.
        ApprovListActivity.setLoadMore(activity, false);
        ApprovListActivity.setPageNo(activity, 1);
        ThemeActivity.showLoading(activity);
        ApprovListActivity.loadPage(activity, ApprovListActivity.getPageNo(activity));
    }
}
