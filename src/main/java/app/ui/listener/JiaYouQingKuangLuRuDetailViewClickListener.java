/*
 * Passes debounced view clicks on JiaYouQingKuangLuRuDetailActivity to its onViewClicked. The
 * ButterKnife base class drops clicks that come too soon after another.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * 加油情况录入
 */
public class JiaYouQingKuangLuRuDetailViewClickListener extends DebouncingOnClickListener {
    public final JiaYouQingKuangLuRuDetailActivity activity;
    public final JiaYouQingKuangLuRuDetailActivity$$ViewBinder viewBinder;

    public JiaYouQingKuangLuRuDetailViewClickListener(JiaYouQingKuangLuRuDetailActivity$$ViewBinder viewBinder, JiaYouQingKuangLuRuDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed on unchanged, so the activity can branch on its id.
        activity.onViewClicked(p0);
    }
}
