/*
 * ButterKnife-style listener for one view of WeiBaoQingKuangLuRuDetailActivity. It holds the
 * binder and the activity and hands every click that passes the debounce to the activity's
 * onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * Debounced click that forwards to the activity's onViewClicked. The binder is kept in a field but
 * never read here.
 */
public class WeiBaoQingKuangInvoiceClickListener extends DebouncingOnClickListener {
    public final WeiBaoQingKuangLuRuDetailActivity$$ViewBinder binder;
    public final WeiBaoQingKuangLuRuDetailActivity activity;

    public WeiBaoQingKuangInvoiceClickListener(WeiBaoQingKuangLuRuDetailActivity$$ViewBinder binder, WeiBaoQingKuangLuRuDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through unchanged, so the activity can pick the action by view.
        activity.onViewClicked(view);
    }
}
