/*
 * Forwards a click to ShenPiWeiBaoActivity.onViewClicked with the clicked view, so the activity
 * tells views apart by which one arrives. The ButterKnife base class calls doClick only for clicks
 * it does not debounce.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

public class ShenPiWeiBaoTextClickListener extends DebouncingOnClickListener {
    public final ShenPiWeiBaoActivity$$ViewBinder viewBinder;
    public final ShenPiWeiBaoActivity activity;
    public ShenPiWeiBaoTextClickListener(ShenPiWeiBaoActivity$$ViewBinder viewBinder, ShenPiWeiBaoActivity activity){
        this.viewBinder=viewBinder;
        this.activity=activity;
    }
    
    
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
