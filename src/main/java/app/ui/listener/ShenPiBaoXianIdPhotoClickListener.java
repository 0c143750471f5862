/*
 * Butter Knife click listener, built with the activity's view binder, that passes the ID photo
 * click on to ShenPiBaoXianActivity.onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity$$ViewBinder;

/**
 * 点击事件监听器
 */

public class ShenPiBaoXianIdPhotoClickListener extends DebouncingOnClickListener {
    public final ShenPiBaoXianActivity$$ViewBinder viewBinder;
    /**
     * The activity that receives the forwarded click.
     */
    public final ShenPiBaoXianActivity activity;

    public ShenPiBaoXianIdPhotoClickListener(ShenPiBaoXianActivity$$ViewBinder viewBinder, ShenPiBaoXianActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * Butter Knife's debouncing base drops clicks that arrive before it re-enables, so a quick
     * double tap reaches onViewClicked only once.
     */
    @Override
    public void doClick(View p0) {
        // The clicked view itself is passed on, so the activity receives the exact view that was
        // clicked.
        activity.onViewClicked(p0);
    }
}
