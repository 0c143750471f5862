/*
 * Group-click handler for the cart's ExpandableListView. Returning true marks each group click as
 * handled, so tapping a group never expands or collapses it through the list's own handling.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ExpandableListView;

import com.example.ywt.work.activity.ShopCarActivity;

public class ShopCarGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final ShopCarActivity activity;

    public ShopCarGroupClickListener(ShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
