/*
 * Bridges clicks on a bound view of BaoXianQingKuangLuRuDetailActivity to the activity's shared
 * onViewClicked handler. It keeps the binder and activity supplied by the binding code.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * The debouncing base class drops clicks that come too quickly after one another. Accepted clicks
 * go to the activity's handler.
 */
public class BaoXianDetailInvoiceAltClickListener extends DebouncingOnClickListener {
    public final BaoXianQingKuangLuRuDetailActivity$$ViewBinder binder;
    public final BaoXianQingKuangLuRuDetailActivity activity;

    /**
     * Both references are stored as given. The activity must be non-null by the first click,
     * because doClick calls it directly.
     */
    public BaoXianDetailInvoiceAltClickListener(BaoXianQingKuangLuRuDetailActivity$$ViewBinder baoXianQingKuangLuRuDetailActivity$$ViewBinder, BaoXianQingKuangLuRuDetailActivity baoXianQingKuangLuRuDetailActivity) {
        binder = baoXianQingKuangLuRuDetailActivity$$ViewBinder;
        activity = baoXianQingKuangLuRuDetailActivity;
    }

    @Override
    public void doClick(View p0) {
        // The view itself is passed on, so one handler on the activity can serve several bound
        // views.
        activity.onViewClicked(p0);
    }
}
