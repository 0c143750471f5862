/*
 * Bridges clicks on one bound view of ApprovListActivity to the activity. The debouncing base
 * class filters rapid repeats, and doClick passes the view itself, so the activity chooses what
 * the click does.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ApprovListActivity$$ViewBinder;

/**
 * Routes debounced clicks to onViewClicked with the clicked view. The view binder field is only
 * stored, never read.
 */
public class ApprovListEndTimeClickListener extends DebouncingOnClickListener {

    public final ApprovListActivity$$ViewBinder viewBinder;
    public final ApprovListActivity activity;

    public ApprovListEndTimeClickListener(ApprovListActivity$$ViewBinder viewBinder, ApprovListActivity activity) {
        super();
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // No decision is made here from the view. All behaviour lives in onViewClicked.
        activity.onViewClicked(p0);
    }
}
