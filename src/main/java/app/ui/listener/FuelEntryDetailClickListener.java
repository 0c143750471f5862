/*
 * A debounced click listener that forwards taps to
 * JiaYouQingKuangLuRuDetailActivity.onViewClicked. DebouncingOnClickListener calls doClick and
 * drops clicks that follow an earlier one too quickly.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * 点击事件监听器
 */

public class FuelEntryDetailClickListener extends DebouncingOnClickListener {
    public final JiaYouQingKuangLuRuDetailActivity$$ViewBinder viewBinder;
    public final JiaYouQingKuangLuRuDetailActivity activity;

    public FuelEntryDetailClickListener(JiaYouQingKuangLuRuDetailActivity$$ViewBinder viewBinder, JiaYouQingKuangLuRuDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onViewClicked can branch on which view was
        // tapped.
        activity.onViewClicked(p0);
    }
}
