/*
 * Forwards home tab events to HomePageFragment's static helpers. Selecting a tab marks it selected
 * and records its position as the current tab. Any position other than 0 also stores "isHome" as
 * "0"; selecting position 0 writes nothing, so the stored value stays as it was. Unselecting and
 * reselecting both mark the tab as not selected.
 */
package app.car.add;

import app.util.PrefsStore;

import com.example.ywt.work.fragment.HomePageFragment;
import com.google.android.material.tabs.TabLayout;

public class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final HomePageFragment owner;

    public HomeTabListener(HomePageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        HomePageFragment.setTabSelected(owner, tab, true);
        HomePageFragment.setCurrentTab(owner, tab.getPosition());
        if (HomePageFragment.getCurrentTab(owner) != 0) {
            PrefsStore.putValue("isHome", "0");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        HomePageFragment.setTabSelected(owner, tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        HomePageFragment.setTabSelected(owner, tab, false);
    }
}
