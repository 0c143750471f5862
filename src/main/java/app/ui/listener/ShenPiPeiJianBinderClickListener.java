/*
 * Passes each click that gets through ButterKnife's DebouncingOnClickListener on to the activity's
 * onViewClicked. The activity then decides what to do based on the clicked view, and the binder is
 * kept as a field next to it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiPeiJianActivity;
import com.example.ywt.work.activity.ShenPiPeiJianActivity$$ViewBinder;

public class ShenPiPeiJianBinderClickListener extends DebouncingOnClickListener {
    public final ShenPiPeiJianActivity$$ViewBinder binder;
    public final ShenPiPeiJianActivity activity;

    public ShenPiPeiJianBinderClickListener(ShenPiPeiJianActivity$$ViewBinder binder, ShenPiPeiJianActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
