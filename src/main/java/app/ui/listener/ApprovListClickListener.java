/*
 * Forwards clicks on the approval list screen's bound views to the activity's onViewClicked. It
 * extends ButterKnife's DebouncingOnClickListener, which filters rapid repeat clicks before
 * doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ApprovListActivity$$ViewBinder;

public class ApprovListClickListener extends DebouncingOnClickListener {
    public final ApprovListActivity$$ViewBinder viewBinder;
    public final ApprovListActivity activity;

    public ApprovListClickListener(ApprovListActivity$$ViewBinder viewBinder, ApprovListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
