/*
 * Click bridge for BaoFeiActivity. It keeps the binder and target activity supplied by the binding
 * code and hands each click that passes the debounce to the activity's handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoFeiActivity$$ViewBinder;

/**
 * Clicks are debounced by the base class and then passed unchanged to the activity's
 * onViewClicked.
 */
public class BaoFeiDisposalCompanyClickListener extends DebouncingOnClickListener {

    /**
     * 点击事件监听
     */
    public final BaoFeiActivity$$ViewBinder binder;
    public final BaoFeiActivity activity;

    /**
     * The target activity is stored as given. doClick calls it without a null check, so it must be
     * set before any click arrives.
     */
    public BaoFeiDisposalCompanyClickListener(BaoFeiActivity$$ViewBinder baoFeiActivity$$ViewBinder, BaoFeiActivity target) {
        this.binder = baoFeiActivity$$ViewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
