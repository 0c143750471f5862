/*
 * LoadSir reload hook that restarts NewCarListActivity's list from the first page.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.NewCarListActivity;

public class NewCarListRefreshListener implements Callback.OnReloadListener {

    public final NewCarListActivity activity;

    public NewCarListRefreshListener(NewCarListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        // Load-more is switched off and the page reset to 1 before loadPage, which then receives
        // the page number just set.
        NewCarListActivity.setLoadingMore(activity, false);
        NewCarListActivity.setPageNo(activity, 1);
        NewCarListActivity.loadPage(activity, NewCarListActivity.getPageNo(activity));
    }
}
