package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ApprovListActivity;

import b.g.a.a.b_2.a_2;

public class RefreshListener implements a_2 {
    public final ApprovListActivity activity;

    public RefreshListener(ApprovListActivity helper) {
        this.activity = helper;
    }
    /**
     * Pull-to-refresh clears load-more mode and resets to page 1, so the reloaded list replaces
     * the old one.
     */
    @Override
    public void a(View v) {
        ApprovListActivity.setLoadMore(activity, false);
        ApprovListActivity.setPageNo(activity, 1);
        ThemeActivity.showLoading(activity);
        ApprovListActivity.loadPage(activity, ApprovListActivity.getPageNo(activity));
    }
}
