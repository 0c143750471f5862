/*
 * Passes each debounced click on views bound for BaoFeiActivity to its onViewClicked, which
 * chooses by view what the click does.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoFeiActivity$$ViewBinder;

public class BaoFeiViewClickListener extends DebouncingOnClickListener {
    private final BaoFeiActivity$$ViewBinder viewBinder;
    private final BaoFeiActivity activity;

    public BaoFeiViewClickListener(BaoFeiActivity$$ViewBinder viewBinder, BaoFeiActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that the butterknife debouncing base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
