/*
 * Click listener created for a ButterKnife view binder that forwards clicks to
 * YiZhanShiCompanyCarActivity.onClick. DebouncingOnClickListener drops clicks that arrive too soon
 * after the previous one.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity$$ViewBinder;

public class YiZhanShiBinderClickListener extends DebouncingOnClickListener {

    public final YiZhanShiCompanyCarActivity$$ViewBinder binder;
    public final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiBinderClickListener(YiZhanShiCompanyCarActivity$$ViewBinder binder, YiZhanShiCompanyCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged to the activity's handler.
        activity.onClick(view);
    }
}
