/*
 * Butter Knife click listener, built with the activity's view binder, that passes the car photo
 * click on to ShenPiBaoXianActivity.onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity$$ViewBinder;

/**
 * 审批报销点击监听
 */
public class ShenPiBaoXianCarPhotoClickListener extends DebouncingOnClickListener {
    /**
     * The activity that receives the forwarded click.
     */
    public final ShenPiBaoXianActivity activity;
    public final ShenPiBaoXianActivity$$ViewBinder viewBinder;

    public ShenPiBaoXianCarPhotoClickListener(ShenPiBaoXianActivity$$ViewBinder viewBinder, ShenPiBaoXianActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * Debounced click forwarded to the activity. Repeat clicks that arrive before the listener
     * re-enables are ignored.
     */
    @Override
    public void doClick(View p0) {
        // The clicked view itself is passed on, so the activity receives the exact view that was
        // clicked.
        activity.onViewClicked(p0);
    }
}
