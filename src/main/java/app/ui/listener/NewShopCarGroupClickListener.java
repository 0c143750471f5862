/*
 * Group click handler for the shopping car's ExpandableListView that keeps tapping a group from
 * expanding or collapsing it.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ExpandableListView;

import com.example.ywt.work.activity.NewShopCarActivity;

/**
 * Consumes every group click.
 */
public class NewShopCarGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final NewShopCarActivity activity;

    public NewShopCarGroupClickListener(NewShopCarActivity activity) {
        this.activity = activity;
    }

    /**
     * position and id are ignored, so every group is treated the same.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int position, long id) {
        // Returning true stops the list from expanding or collapsing groups on tap.
        return true;
    }
}
