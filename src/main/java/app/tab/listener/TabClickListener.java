/*
 * Tab click handler that reads the tab index from the clicked view's tag. Clicking a different tab
 * switches to it and then calls onTabSelect. Clicking the current tab only calls onTabReselect.
 */
package app.tab.listener;

import android.view.View;

import com.example.flycotablayout_lib.sliding_layout.CommonTabLayout;

/**
 * 标签点击监听
 */
public class TabClickListener implements View.OnClickListener {
    public final CommonTabLayout tabLayout;
    
    public TabClickListener(CommonTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer, because any other type fails the cast and a null tag fails
        // unboxing.
        int position = (Integer) v.getTag();
        if (CommonTabLayout.accessCurrentTab(tabLayout) != position) {
            tabLayout.setCurrentTab(position);
            if (CommonTabLayout.accessSelectListener(tabLayout) != null) {
                CommonTabLayout.accessSelectListener(tabLayout).onTabSelect(position);
            }
        } else if (CommonTabLayout.accessSelectListener(tabLayout) != null) {
            CommonTabLayout.accessSelectListener(tabLayout).onTabReselect(position);
        }
    }
}
