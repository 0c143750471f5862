/*
 * Forwards clicks from a bound view to ApprovListActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener filtering rapid repeat clicks before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.ApprovListActivity$$ViewBinder;

/**
 * ApprovListSecondClickListener — butterknife @OnClick 替换。
 */
public class ApprovListSecondClickListener extends DebouncingOnClickListener {
    private final ApprovListActivity$$ViewBinder binder;
    private final ApprovListActivity activity;

    public ApprovListSecondClickListener(ApprovListActivity$$ViewBinder b, ApprovListActivity a) {
        this.binder = b;
        this.activity = a;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can tell which control fired.
        activity.onViewClicked(v);
    }
}
