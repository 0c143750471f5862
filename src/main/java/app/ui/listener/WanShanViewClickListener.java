/*
 * Sends a debounced click on a bound view to the activity's click handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity$$ViewBinder;

public class WanShanViewClickListener extends DebouncingOnClickListener {

    /**
     * Held but not read in this class.
     */
    public final WanShanChuKuXinXiActivity$$ViewBinder viewBinder;

    public final WanShanChuKuXinXiActivity activity;

    public WanShanViewClickListener(WanShanChuKuXinXiActivity$$ViewBinder viewBinder, WanShanChuKuXinXiActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The parent class does the debouncing before this call, so a double tap triggers the
        // handler once.
        activity.onViewClicked(v);
    }
}
