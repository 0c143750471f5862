/*
 * Routes clicks on the driver list's star-rating control to DriverListActivity.onViewClicked
 * through a debouncing listener.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.activity.DriverListActivity$$ViewBinder;

/**
 * 驾驶员列表按钮点击监听
 */
public class DriverListStarRatingClickListener extends DebouncingOnClickListener {
    public final DriverListActivity activity;
    public final DriverListActivity$$ViewBinder viewBinder;

    public DriverListStarRatingClickListener(DriverListActivity$$ViewBinder viewBinder, DriverListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * Repeat clicks that arrive before the debouncing listener re-enables are ignored. Only the
     * activity handles the click.
     */
    @Override
    public void doClick(View p0) {
        // The view is passed through so the shared onViewClicked handler can pick the action from
        // the view that was clicked.
        activity.onViewClicked(p0);
    }
}
