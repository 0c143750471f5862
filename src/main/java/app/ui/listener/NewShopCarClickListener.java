/*
 * Passes clicks on the bound cart-screen views to the activity's onViewClicked. Extending
 * ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into one call.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.NewShopCarActivity;
import com.example.ywt.work.activity.NewShopCarActivity$$ViewBinder;

public class NewShopCarClickListener extends DebouncingOnClickListener {
    public final NewShopCarActivity$$ViewBinder binder;
    public final NewShopCarActivity activity;

    public NewShopCarClickListener(NewShopCarActivity$$ViewBinder binder, NewShopCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
