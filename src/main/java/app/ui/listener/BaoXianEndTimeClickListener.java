/*
 * Click bridge for BaoXianQingKuangLuRuActivity. It holds the binder and activity from the binding
 * code and, for each accepted click, hands the clicked view to the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity$$ViewBinder;

/**
 * Butter Knife's DebouncingOnClickListener drops clicks that arrive too quickly. Accepted clicks
 * go straight to the activity's onViewClicked.
 */
public class BaoXianEndTimeClickListener extends DebouncingOnClickListener {
    public final BaoXianQingKuangLuRuActivity$$ViewBinder binder;
    public final BaoXianQingKuangLuRuActivity activity;

    public BaoXianEndTimeClickListener(BaoXianQingKuangLuRuActivity$$ViewBinder binder, BaoXianQingKuangLuRuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing happens here beyond this call, so whatever the click does is decided inside
        // onViewClicked.
        activity.onViewClicked(view);
    }
}
