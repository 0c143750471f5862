/*
 * A debounced click listener that forwards taps to ShenPiBaoXianActivity.onViewClicked.
 * DebouncingOnClickListener calls doClick and ignores clicks that follow an earlier one too
 * quickly.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity$$ViewBinder;

/**
 * 点击事件监听器
 */

public class ShenPiBaoXianTapListener extends DebouncingOnClickListener {
    public final ShenPiBaoXianActivity$$ViewBinder viewBinder;
    public final ShenPiBaoXianActivity activity;

    public ShenPiBaoXianTapListener(ShenPiBaoXianActivity$$ViewBinder viewBinder, ShenPiBaoXianActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The tapped view is passed through unchanged, so the activity can tell which control was
        // pressed.
        activity.onViewClicked(p0);
    }
}
