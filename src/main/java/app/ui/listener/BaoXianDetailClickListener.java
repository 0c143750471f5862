/*
 * Butter Knife click listener for BaoXianQingKuangLuRuDetailActivity that hands each accepted
 * click to its onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuDetailActivity$$ViewBinder;

/**
 * 保险详后事件监听
 */

public class BaoXianDetailClickListener extends DebouncingOnClickListener {
    public final BaoXianQingKuangLuRuDetailActivity$$ViewBinder binder;
    public final BaoXianQingKuangLuRuDetailActivity activity;

    public BaoXianDetailClickListener(BaoXianQingKuangLuRuDetailActivity$$ViewBinder binder,
                                      BaoXianQingKuangLuRuDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class filters out rapid repeated clicks, so only clicks that pass it
     * reach this method, which passes the clicked view on unchanged.
     */
    @Override
    public void doClick(View p1) {
        activity.onViewClicked(p1);
    }
}
