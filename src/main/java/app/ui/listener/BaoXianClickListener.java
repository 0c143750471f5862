/*
 * Reload handler for BaoXianActivity's load-status view: it restarts the list from the first page
 * and shows a loading indicator while fetching.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;

public class BaoXianClickListener implements Callback.OnReloadListener {
    public final BaoXianActivity activity;

    public BaoXianClickListener(BaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        // Clearing the loading flag and resetting the page to 1 make this a fresh load; loadPage
        // gets the page read back after the reset.
        BaoXianActivity.setLoading(activity, false);
        BaoXianActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        BaoXianActivity.loadPage(activity, BaoXianActivity.getPage(activity));
    }
}
