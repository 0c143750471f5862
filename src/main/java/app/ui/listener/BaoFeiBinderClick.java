/*
 * Click listener that forwards each debounced click to the activity's onViewClicked with the
 * tapped view; DebouncingOnClickListener calls doClick and drops repeat clicks that arrive before
 * the previous one has been handled.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoFeiActivity$$ViewBinder;

public class BaoFeiBinderClick extends DebouncingOnClickListener {

    private final BaoFeiActivity$$ViewBinder binder;
    private final BaoFeiActivity activity;

    public BaoFeiBinderClick(BaoFeiActivity$$ViewBinder binder, BaoFeiActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
