/*
 * Debounced click listener for ShenPiWeiBaoActivity that is built with its ButterKnife view
 * binder. doClick forwards the clicked view to onViewClicked, which can tell views apart.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

public class ShenPiWeiBaoBackTimeClickListener extends DebouncingOnClickListener {
    /**
     * Set in the constructor and never read in this class.
     */
    public final ShenPiWeiBaoActivity$$ViewBinder binder;
    public final ShenPiWeiBaoActivity activity;

    public ShenPiWeiBaoBackTimeClickListener(ShenPiWeiBaoActivity$$ViewBinder shenPiWeiBaoActivity$$ViewBinder, ShenPiWeiBaoActivity shenPiWeiBaoActivity) {
        binder = shenPiWeiBaoActivity$$ViewBinder;
        activity = shenPiWeiBaoActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
