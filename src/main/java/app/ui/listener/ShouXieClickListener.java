/*
 * Debounced click handler for ShouXieActivity that forwards each accepted click to the activity's
 * no-argument onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShouXieActivity;
import com.example.ywt.work.activity.ShouXieActivity$$ViewBinder;

public class ShouXieClickListener extends DebouncingOnClickListener {
    public final ShouXieActivity$$ViewBinder viewBinder;
    public final ShouXieActivity activity;

    public ShouXieClickListener(ShouXieActivity$$ViewBinder viewBinder, ShouXieActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for the first
     * one.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
