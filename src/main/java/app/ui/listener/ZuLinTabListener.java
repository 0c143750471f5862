/*
 * Restyles tabs as the selection changes.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ZuLinActivity;
import com.google.android.material.tabs.TabLayout;

public class ZuLinTabListener implements TabLayout.OnTabSelectedListener {

    private final ZuLinActivity activity;

    public ZuLinTabListener(ZuLinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only a newly selected tab gets the selected style.
        ZuLinActivity.updateTabStyleOf(activity, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ZuLinActivity.updateTabStyleOf(activity, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselected tab is styled with false, the same as an unselected one.
        ZuLinActivity.updateTabStyleOf(activity, tab, false);
    }
}
