/*
 * Click handler that extends DebouncingOnClickListener, so doClick runs only for clicks that pass
 * its debounce. Each accepted click is forwarded, with the clicked view, to the activity's
 * onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity$$ViewBinder;

public class BaoXianBinderClickListener extends DebouncingOnClickListener {
    public final BaoXianQingKuangLuRuActivity$$ViewBinder binder;
    public final BaoXianQingKuangLuRuActivity activity;

    public BaoXianBinderClickListener(BaoXianQingKuangLuRuActivity$$ViewBinder binder, BaoXianQingKuangLuRuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so onViewClicked receives the exact view that was
        // tapped.
        activity.onViewClicked(view);
    }
}
