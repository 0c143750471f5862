/*
 * Debounced click listener tying a WeiBaoQingKuangLuRuDetailActivity view to the activity's
 * onViewClicked. It holds the ButterKnife binder and the activity as final fields set once in the
 * constructor.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity$$ViewBinder;

public class WeiBaoQingKuangRepairInfoClickListener extends DebouncingOnClickListener{
    /**
     * Private and final, set only in the constructor; doClick never reads it.
     */
    private final WeiBaoQingKuangLuRuDetailActivity$$ViewBinder binder;
    private final WeiBaoQingKuangLuRuDetailActivity activity;

    public WeiBaoQingKuangRepairInfoClickListener(WeiBaoQingKuangLuRuDetailActivity$$ViewBinder binder, WeiBaoQingKuangLuRuDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Repeat taps are filtered by the debouncing base class. Each accepted tap reaches the
     * activity's onViewClicked with the same view.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
