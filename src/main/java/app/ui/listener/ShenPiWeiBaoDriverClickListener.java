/*
 * Debounced click listener for a ShenPiWeiBaoActivity view, created with the activity's
 * ButterKnife binder. Accepted clicks go to onViewClicked with the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

/**
 * Click handler wired by the ButterKnife view binder. It passes the clicked view on, so one
 * activity handler can serve several views.
 */
public class ShenPiWeiBaoDriverClickListener extends DebouncingOnClickListener {
    public ShenPiWeiBaoDriverClickListener(ShenPiWeiBaoActivity$$ViewBinder targetClass, ShenPiWeiBaoActivity activity) {
        this.binder = targetClass;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    /**
     * Both fields are declared after the methods and set once in the constructor. Only activity is
     * read.
     */
    public final ShenPiWeiBaoActivity$$ViewBinder binder;
    public final ShenPiWeiBaoActivity activity;
}
