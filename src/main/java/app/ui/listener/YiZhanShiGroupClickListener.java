/*
 * Consumes every group click so the expandable list never collapses or expands a group.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ExpandableListView;

import com.example.ywt.work.activity.YiZhanShiShopCarActivity;

/**
 * 消费分组点击，使分组无法折叠
 */
public class YiZhanShiGroupClickListener implements ExpandableListView.OnGroupClickListener {

    private final YiZhanShiShopCarActivity activity;

    public YiZhanShiGroupClickListener(YiZhanShiShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning true marks the click as handled, so ExpandableListView skips its default
        // toggle.
        return true;
    }
}
