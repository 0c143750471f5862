/*
 * Forwards clicks on the driver list's driving-years control to DriverListActivity.onViewClicked,
 * which chooses the action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.activity.DriverListActivity$$ViewBinder;

/**
 * 点击事件监听器
 */

public class DriverListDrivingYearsClickListener extends DebouncingOnClickListener {
    public final DriverListActivity$$ViewBinder viewBinder;
    public final DriverListActivity activity;

    public DriverListDrivingYearsClickListener(DriverListActivity$$ViewBinder viewBinder, DriverListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * The debouncing base lets only the first of several rapid clicks through before the call goes
     * to onViewClicked.
     */
    @Override
    public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked can tell this control
        // apart from the other views that share the handler.
        activity.onViewClicked(p0);
    }
}
