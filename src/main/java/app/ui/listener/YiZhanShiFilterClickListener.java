/*
 * Opens the company-car time filter when its view is tapped, through the activity's static
 * showTimeFilter.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

/**
 * YiZhanShiFilterClickListener — 点击后显示时间筛选。
 */
public class YiZhanShiFilterClickListener implements View.OnClickListener {
    /**
     * Unlike the debounced listeners in this package, this plain OnClickListener runs on every
     * tap.
     */
    private final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiFilterClickListener(YiZhanShiCompanyCarActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // Opens the time filter. Picking a time reloads from page 1.
        YiZhanShiCompanyCarActivity.showTimeFilter(activity);
    }
}
