/*
 * Shows a row of tabs built from TabEntity data. setTabData rebuilds one child view per entity,
 * tags it with its index and gives it a TabClickListener. setTabData and setCurrentTab both finish
 * by calling updateTabs, which repaints every icon and title from currentTab. The static accessors
 * expose currentTab and selectListener to code outside the class.
 */
package com.example.flycotablayout_lib.sliding_layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.tab.listener.TabClickListener;
import app.tab.model.OnTabSelectListener;
import app.tab.model.TabEntity;

/**
 * A bar of equally wide tabs, each an icon over a title from a TabEntity. The current tab shows
 * its selected icon and the selected colour; a tap on a tab goes through TabClickListener.
 */
public class CommonTabLayout extends LinearLayout {

    public final List<TabEntity> tabs = new ArrayList<>();
    public int currentTab;
    public OnTabSelectListener selectListener;
    /**
     * Changing either colour shows only at the next updateTabs call.
     */
    public int selectedColor = Color.parseColor("#4A8AFF");
    public int unselectedColor = Color.parseColor("#999999");

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public static int accessCurrentTab(CommonTabLayout layout) {
        return layout.currentTab;
    }

    public static OnTabSelectListener accessSelectListener(CommonTabLayout layout) {
        return layout.selectListener;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Builds one tab per entity; the current tab stays where it was when there are still enough
     * tabs, otherwise the first tab becomes current.
     */
    public void setTabData(List<? extends TabEntity> entities) {
        tabs.clear();
        // The entities are held in this layout's own list; updateTabs indexes it in step with the
        // child views.
        tabs.addAll(entities);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(icon);
            tab.addView(title);
            // The tab's position is stored as its view tag; no other field records it.
            tab.setTag(i);
            tab.setOnClickListener(new TabClickListener(this));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // For example, currentTab 3 with two new tabs becomes 0; an empty list also leaves 0, with
        // no children.
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setCurrentTab(int position) {
        // No range check is made: a position with no tab leaves every tab drawn as unselected.
        currentTab = position;
        updateTabs();
    }

    public final void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            // Assumes every child was built by setTabData, with the icon at index 0 and the title
            // at index 1.
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            TabEntity entity = tabs.get(i);
            int icon = selected ? entity.getSelectedIcon() : entity.getUnselectedIcon();
            ImageView iconView = (ImageView) tab.getChildAt(0);
            // An icon id of 0 hides the image, so the title alone fills the tab.
            if (icon != 0) {
                iconView.setImageResource(icon);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectedColor : unselectedColor);
        }
    }
}
