/*
 * Connects one bound view's clicks to ApprovListActivity. The base class filters rapid repeats,
 * and doClick passes the view on to the activity's shared click handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ApprovListActivity$$ViewBinder;

/**
 * ApprovListStateClickListener — butterknife @OnClick 替换。
 */
public class ApprovListStateClickListener extends DebouncingOnClickListener {
    private final ApprovListActivity$$ViewBinder binder;
    private final ApprovListActivity activity;

    /**
     * Both references are fixed at construction. doClick calls the activity directly, so the
     * activity must be non-null by the first click.
     */
    public ApprovListStateClickListener(ApprovListActivity$$ViewBinder b, ApprovListActivity a) {
        this.binder = b;
        this.activity = a;
    }

    /**
     * Debounced by DebouncingOnClickListener. The view is forwarded so the activity can branch on
     * its id.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
