/*
 * Forwards a debounced click to the activity's onViewClicked with the clicked view.
 * DebouncingOnClickListener calls doClick only once for clicks that arrive together, so rapid
 * repeat taps are dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShopCarActivity;
import com.example.ywt.work.activity.ShopCarActivity$$ViewBinder;

public class ShopCarClickBinder extends DebouncingOnClickListener {
    public final ShopCarActivity activity;
    public final ShopCarActivity$$ViewBinder binder;

    public ShopCarClickBinder(ShopCarActivity$$ViewBinder binder, ShopCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
