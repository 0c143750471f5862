/*
 * Butter Knife click listener for ShenPiWeiBaoActivity that hands each click passing the debounce
 * check to onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

/**
 * 维保审批点击事件
 */

public class ShenPiWeiBaoClickListener extends DebouncingOnClickListener {
    public final ShenPiWeiBaoActivity$$ViewBinder binder;
    public final ShenPiWeiBaoActivity activity;

    public ShenPiWeiBaoClickListener(ShenPiWeiBaoActivity$$ViewBinder binder,
                                     ShenPiWeiBaoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        // The view is passed on unchanged, so onViewClicked tells the bound views apart by it.
        activity.onViewClicked(p1);
    }
}
