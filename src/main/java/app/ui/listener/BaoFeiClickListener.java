/*
 * Sends a debounced click on a bound view to the activity's click handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoFeiActivity$$ViewBinder;

public class BaoFeiClickListener extends DebouncingOnClickListener {

    /**
     * Held but not read in this class.
     */
    public final BaoFeiActivity$$ViewBinder viewBinder;

    public final BaoFeiActivity activity;

    public BaoFeiClickListener(BaoFeiActivity$$ViewBinder viewBinder, BaoFeiActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Debouncing happens in the parent class before doClick runs, so a quick repeat tap does
        // not reach the handler twice.
        activity.onViewClicked(v);
    }
}
