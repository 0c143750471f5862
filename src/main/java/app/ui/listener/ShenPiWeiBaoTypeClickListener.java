/*
 * ButterKnife-style listener for one ShenPiWeiBaoActivity view. It keeps the binder and the
 * activity and sends each accepted click to the activity's shared onViewClicked with the tapped
 * view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

/**
 * Forwards clicks to ShenPiWeiBaoActivity.onViewClicked. DebouncingOnClickListener drops repeat
 * clicks that arrive before the next frame.
 */
public class ShenPiWeiBaoTypeClickListener extends DebouncingOnClickListener {


    /**
     * Stored but never read; only activity is used in doClick.
     */
    public final ShenPiWeiBaoActivity$$ViewBinder binder;
    public final ShenPiWeiBaoActivity activity;

    public ShenPiWeiBaoTypeClickListener(ShenPiWeiBaoActivity$$ViewBinder binder, ShenPiWeiBaoActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
