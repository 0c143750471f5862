/*
 * Passes each debounced click on views bound for WanShanChuKuXinXiActivity to its onViewClicked,
 * which chooses by the clicked view what happens.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity$$ViewBinder;

public class WanShanChuKuClickListener extends DebouncingOnClickListener {
    private final WanShanChuKuXinXiActivity$$ViewBinder viewBinder;
    private final WanShanChuKuXinXiActivity activity;

    public WanShanChuKuClickListener(WanShanChuKuXinXiActivity$$ViewBinder viewBinder, WanShanChuKuXinXiActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that the butterknife debouncing base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
