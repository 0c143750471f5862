/*
 * Second click bridge for the same detail activity. Accepted clicks reach the same onViewClicked
 * handler as the other listener, so both views share one entry point on the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * BaoXianDetailInvoiceClickListener — butterknife @OnClick 替换。
 */
public class BaoXianDetailInvoiceClickListener extends DebouncingOnClickListener {
    private final BaoXianQingKuangLuRuDetailActivity$$ViewBinder binder;
    private final BaoXianQingKuangLuRuDetailActivity activity;

    /**
     * The binder and activity are fixed at construction and held privately. The activity is the
     * only one of the two that doClick uses.
     */
    public BaoXianDetailInvoiceClickListener(BaoXianQingKuangLuRuDetailActivity$$ViewBinder b, BaoXianQingKuangLuRuDetailActivity a) {
        this.binder = b;
        this.activity = a;
    }

    @Override
    public void doClick(View v) {
        // Debounced by DebouncingOnClickListener. The view is passed on so the activity can branch
        // on its id.
        activity.onViewClicked(v);
    }
}
