/*
 * Forwards clicks on views bound by the generated view binder to the company car activity's
 * onClick. The DebouncingOnClickListener base decides when doClick runs, filtering rapid repeated
 * taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.CompanyCarActivity;
import com.example.ywt.work.activity.CompanyCarActivity$$ViewBinder;

public class CompanyCarClickListener extends DebouncingOnClickListener {
    public final CompanyCarActivity$$ViewBinder viewBinder;
    public final CompanyCarActivity activity;

    public CompanyCarClickListener(CompanyCarActivity$$ViewBinder viewBinder, CompanyCarActivity activity) {
        super();
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
