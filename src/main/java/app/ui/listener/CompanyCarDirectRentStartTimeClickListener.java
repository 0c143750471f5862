/*
 * Click listener made by the view binder for a CompanyCarActivity2 view. It passes debounced
 * clicks on to the activity's onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.CompanyCarActivity2;
import com.example.ywt.work.activity.CompanyCarActivity2$$ViewBinder;

/**
 * Click forwarder whose base class drops rapid repeat taps before they reach the activity.
 */
public class CompanyCarDirectRentStartTimeClickListener extends DebouncingOnClickListener {
    /**
     * Both references are set once and kept private; doClick reads only activity.
     */
    private final CompanyCarActivity2$$ViewBinder binder;
    private final CompanyCarActivity2 activity;

    public CompanyCarDirectRentStartTimeClickListener(CompanyCarActivity2$$ViewBinder binder, CompanyCarActivity2 activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick after its filter, which is why doClick is overridden
     * here instead of onClick.
     */
    @Override
    public void doClick(View view) {
        // The tapped view is passed unchanged to the activity's onClick.
        activity.onClick(view);
    }
}
