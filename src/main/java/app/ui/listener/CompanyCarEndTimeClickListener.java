/*
 * Debounced bridge from a view bound by CompanyCarActivity's view binder to that activity's
 * onClick. It works like the CompanyCarActivity2 bridges in this package.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.CompanyCarActivity;
import com.example.ywt.work.activity.CompanyCarActivity$$ViewBinder;

/**
 * Debounced click bridge for views bound by CompanyCarActivity's view binder. The click reaches
 * the activity's onClick with the clicked view.
 */
public class CompanyCarEndTimeClickListener extends DebouncingOnClickListener {
    /**
     * Both are set at construction, and doClick uses only activity.
     */
    public final CompanyCarActivity$$ViewBinder viewBinder;
    public final CompanyCarActivity activity;
    public CompanyCarEndTimeClickListener(CompanyCarActivity$$ViewBinder viewBinder, CompanyCarActivity activity){
        this.viewBinder=viewBinder;
        this.activity=activity;
    }
    
    @Override
    public void doClick(View p0) {
        // The activity's onClick decides what the click does, based on the view it receives.
        activity.onClick(p0);
    }
}
