/*
 * Keeps AddCarActivity's view pager in step with its tab bar: selecting a tab moves the pager to
 * that tab's index, and every tab event hands the tab to AddCarActivity.a, with true only on
 * selection.
 */
package app.ui.listener;

import com.example.ywt.work.activity.AddCarActivity;
import com.google.android.material.tabs.TabLayout;

public class AddCarTabListener implements TabLayout.OnTabSelectedListener {
    public final AddCarActivity activity;

    public AddCarTabListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
        AddCarActivity.a(activity, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AddCarActivity.a(activity, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        AddCarActivity.a(activity, tab, false);
    }
}
