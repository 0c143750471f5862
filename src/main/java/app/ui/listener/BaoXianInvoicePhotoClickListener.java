/*
 * Another bridge into BaoXianQingKuangLuRuActivity.onViewClicked. It behaves the same as the
 * end-time listener and keeps the same pair of references: a binder and the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity$$ViewBinder;

/**
 * Butter Knife drops a click that follows too soon after another. It then forwards the clicked
 * view to the activity's onViewClicked.
 */
public class BaoXianInvoicePhotoClickListener extends DebouncingOnClickListener {
    public final BaoXianQingKuangLuRuActivity$$ViewBinder viewBinder;
    public final BaoXianQingKuangLuRuActivity activity;

    /**
     * The binder comes from the first parameter and the activity from the second. doClick relies
     * only on the activity.
     */
    public BaoXianInvoicePhotoClickListener(BaoXianQingKuangLuRuActivity$$ViewBinder baoXianQingKuangLuRuActivity$$ViewBinder, BaoXianQingKuangLuRuActivity activity) {
        viewBinder = baoXianQingKuangLuRuActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
