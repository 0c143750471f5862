/*
 * Click listener for ShenPiBaoXianActivity that passes every accepted click and its view to
 * onViewClicked, which then chooses the action. The DebouncingOnClickListener base drops rapid
 * repeat clicks before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiBaoXianActivity;
import com.example.ywt.work.activity.ShenPiBaoXianActivity$$ViewBinder;

public class ShenPiBaoXianClickListener extends DebouncingOnClickListener {
    public final ShenPiBaoXianActivity$$ViewBinder binder;
    public final ShenPiBaoXianActivity activity;

    public ShenPiBaoXianClickListener(ShenPiBaoXianActivity$$ViewBinder binder, ShenPiBaoXianActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
