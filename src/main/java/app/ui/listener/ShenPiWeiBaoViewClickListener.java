/*
 * Passes each click it accepts on to ShenPiWeiBaoActivity.onViewClicked along with the clicked
 * view, which the activity then dispatches on. Debouncing of repeated clicks is done by the
 * ButterKnife base class before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

public class ShenPiWeiBaoViewClickListener extends DebouncingOnClickListener {
    public final ShenPiWeiBaoActivity$$ViewBinder viewBinder;
    public final ShenPiWeiBaoActivity activity;
    public ShenPiWeiBaoViewClickListener(ShenPiWeiBaoActivity$$ViewBinder viewBinder, ShenPiWeiBaoActivity activity){
        this.viewBinder=viewBinder;
        this.activity=activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
