package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewCarListActivity;

/**
 * Restarts the car list from page 1. The load-more flag is cleared first so this counts as a fresh
 * load.
 */
public class NewCarListRefreshListener implements b.g.a.a.b_2.a_2 {

    public final NewCarListActivity activity;

    public NewCarListRefreshListener(NewCarListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(View view) {
        NewCarListActivity.setLoadingMore(activity, false);
        NewCarListActivity.setPageNo(activity, 1);
        NewCarListActivity.loadPage(activity, NewCarListActivity.getPageNo(activity));
    }
}
