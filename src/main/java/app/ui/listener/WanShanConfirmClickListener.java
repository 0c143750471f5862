/*
 * ButterKnife-style debounced click listener for WanShanChuKuXinXiActivity. It keeps the binder
 * and the target, and on each accepted click calls both of the target's onViewClicked overloads.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.WanShanChuKuXinXiActivity;
import com.example.ywt.work.activity.WanShanChuKuXinXiActivity$$ViewBinder;

/**
 * 功能介绍：butterknife 绑定的防抖点击监听，依次调用 onViewClicked(v) 与 onViewClicked()
 */
public class WanShanConfirmClickListener extends DebouncingOnClickListener {
    /**
     * Stored from the constructor; doClick reads only target.
     */
    public final WanShanChuKuXinXiActivity$$ViewBinder viewBinder;
    public final WanShanChuKuXinXiActivity target;

    public WanShanConfirmClickListener(WanShanChuKuXinXiActivity$$ViewBinder viewBinder, WanShanChuKuXinXiActivity target) {
        this.viewBinder = viewBinder; this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Both onViewClicked overloads run for each accepted click, the view overload first; taps
        // in the debounce window are dropped.
        target.onViewClicked(v);
        target.onViewClicked();
    }
}
