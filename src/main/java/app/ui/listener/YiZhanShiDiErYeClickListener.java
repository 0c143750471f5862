/*
 * Forwards clicks to YiZhanShiDiErYeActivity.onViewClicked, which takes no argument. So every view
 * bound to this listener triggers the same action, whichever one was clicked. The ButterKnife base
 * class debounces clicks before doClick runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.YiZhanShiDiErYeActivity;
import com.example.ywt.work.activity.YiZhanShiDiErYeActivity$$ViewBinder;

public class YiZhanShiDiErYeClickListener extends DebouncingOnClickListener {
    public final YiZhanShiDiErYeActivity$$ViewBinder viewBinder;
    public final YiZhanShiDiErYeActivity activity;
    public YiZhanShiDiErYeClickListener(YiZhanShiDiErYeActivity$$ViewBinder viewBinder, YiZhanShiDiErYeActivity activity){
        this.viewBinder=viewBinder;
        this.activity=activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
