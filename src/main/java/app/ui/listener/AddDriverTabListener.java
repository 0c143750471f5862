/*
 * Keeps AddDriverActivity's ViewPager and its TabLayout in step and restyles the tabs as the
 * selection changes. Selecting a tab moves the pager to that tab's index and applies the selected
 * style. Unselecting or reselecting a tab applies the unselected style.
 */
package app.ui.listener;

import com.example.ywt.work.activity.AddDriverActivity;
import com.google.android.material.tabs.TabLayout;

public class AddDriverTabListener implements TabLayout.OnTabSelectedListener {
    public final AddDriverActivity activity;

    public AddDriverTabListener(AddDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so the tabs and pages must be in
        // the same order.
        activity.viewPager.setCurrentItem(tab.getPosition());
        AddDriverActivity.setTabStyle(activity, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AddDriverActivity.setTabStyle(activity, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselected tab also gets the false style, the same as an unselected one.
        AddDriverActivity.setTabStyle(activity, tab, false);
    }
}
