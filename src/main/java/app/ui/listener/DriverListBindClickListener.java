/*
 * Forwards each click to DriverListActivity.onViewClicked with the clicked view, which decides the
 * action by that view. Extending ButterKnife's DebouncingOnClickListener drops a second click that
 * follows the first too quickly.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.DriverListActivity;
import com.example.ywt.work.activity.DriverListActivity$$ViewBinder;

public class DriverListBindClickListener extends DebouncingOnClickListener {
    public final DriverListActivity$$ViewBinder binder;
    public final DriverListActivity activity;

    public DriverListBindClickListener(DriverListActivity$$ViewBinder binder, DriverListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
