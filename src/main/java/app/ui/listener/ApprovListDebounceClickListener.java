/*
 * Adapts a ButterKnife debouncing click handler to ApprovListActivity, passing each accepted click
 * unchanged to the activity's onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ApprovListActivity$$ViewBinder;

public class ApprovListDebounceClickListener extends DebouncingOnClickListener {

    public final ApprovListActivity$$ViewBinder viewBinder;
    public final ApprovListActivity activity;

    public ApprovListDebounceClickListener(ApprovListActivity$$ViewBinder viewBinder, ApprovListActivity activity) {
        super();
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base calls this only for clicks it lets through, so quick
     * repeat taps never reach onViewClicked.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }

}
