/*
 * Click handler built by the ShenPiWeiBao view binder. ButterKnife's debouncing base ignores a
 * click that follows too closely on one being handled.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

/**
 * Same behaviour as ShenPiWeiBaoDriverClickListener: a ButterKnife click handler that passes the
 * clicked view to onViewClicked.
 */
public class ShenPiWeiBaoBinderClickListener extends DebouncingOnClickListener {
    public ShenPiWeiBaoBinderClickListener(ShenPiWeiBaoActivity$$ViewBinder targetClass, ShenPiWeiBaoActivity activity) {
        this.binder = targetClass;
        this.activity = activity;
    }

    /**
     * Passing the view lets onViewClicked tell which bound view was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    public final ShenPiWeiBaoActivity$$ViewBinder binder;
    public final ShenPiWeiBaoActivity activity;
}
