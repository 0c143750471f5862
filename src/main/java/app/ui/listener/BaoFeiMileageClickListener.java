/*
 * Connects a bound view in BaoFeiActivity to the activity's onViewClicked, keeping the view binder
 * and target passed in by the binding code.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoFeiActivity$$ViewBinder;

/**
 * 功能介绍：butterknife 绑定的防抖点击监听，将点击转发给 onViewClicked(v)
 */
public class BaoFeiMileageClickListener extends DebouncingOnClickListener {
    public final BaoFeiActivity$$ViewBinder viewBinder;
    public final BaoFeiActivity target;

    /**
     * Both fields are final, so one listener instance forwards to the same activity for its whole
     * life.
     */
    public BaoFeiMileageClickListener(BaoFeiActivity$$ViewBinder viewBinder, BaoFeiActivity target) {
        this.viewBinder = viewBinder; this.target = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener only calls doClick for the first tap in a burst, so rapid taps
        // reach onViewClicked once.
        target.onViewClicked(v);
    }
}
