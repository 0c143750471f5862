/*
 * Holds the view binder and ShenPiWeiBaoActivity together. Each click that passes the base class's
 * debounce is forwarded unchanged, which leaves the choice of action to the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;
import com.example.ywt.work.activity.ShenPiWeiBaoActivity$$ViewBinder;

/**
 * Debounced click relay that passes the clicked view to the activity's onViewClicked.
 */
public class ShenPiWeiBaoCarClickListener extends DebouncingOnClickListener {
    /**
     * Kept from the constructor; doClick never reads it.
     */
    public final ShenPiWeiBaoActivity$$ViewBinder viewBinder;
    public final ShenPiWeiBaoActivity activity;
    public ShenPiWeiBaoCarClickListener(ShenPiWeiBaoActivity$$ViewBinder viewBinder, ShenPiWeiBaoActivity activity) {
        super();
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed as received, so the activity's onViewClicked must recognise this
        // view.
        activity.onViewClicked(view);

    }
}
