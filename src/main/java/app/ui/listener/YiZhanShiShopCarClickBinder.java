/*
 * Forwards debounced clicks to YiZhanShiShopCarActivity.onViewClicked with the view that was
 * clicked. Butter Knife's DebouncingOnClickListener runs doClick once for clicks arriving
 * together, so rapid repeat taps do not trigger it twice.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.YiZhanShiShopCarActivity;
import com.example.ywt.work.activity.YiZhanShiShopCarActivity$$ViewBinder;

public class YiZhanShiShopCarClickBinder extends DebouncingOnClickListener {
    public final YiZhanShiShopCarActivity activity;
    public final YiZhanShiShopCarActivity$$ViewBinder binder;

    public YiZhanShiShopCarClickBinder(YiZhanShiShopCarActivity$$ViewBinder binder, YiZhanShiShopCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
