/*
 * Forwards clicks on the fuel-entry detail screen to JiaYouQingKuangLuRuDetailActivity.
 * ButterKnife's DebouncingOnClickListener first filters rapid repeat clicks, and each click that
 * passes reaches the activity's onViewClicked with the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.JiaYouQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * 加油情况录入详情点击
 */
public class JiaYouQingKuangLuRuDetailClickListener extends DebouncingOnClickListener {
    public final JiaYouQingKuangLuRuDetailActivity$$ViewBinder viewBinder;
    public final JiaYouQingKuangLuRuDetailActivity activity;

    public JiaYouQingKuangLuRuDetailClickListener(JiaYouQingKuangLuRuDetailActivity$$ViewBinder viewBinder, JiaYouQingKuangLuRuDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The activity decides per view what the click does, so one instance can serve several
        // views.
        activity.onViewClicked(p0);
    }
}
