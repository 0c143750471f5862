/*
 * Debounced click listener that hands the clicked view to BaoFeiActivity.onViewClicked;
 * DebouncingOnClickListener calls doClick only for the first of several clicks that arrive in
 * quick succession.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoFeiActivity$$ViewBinder;

public class BaoFeiBinderClickAlt extends DebouncingOnClickListener {

    private final BaoFeiActivity$$ViewBinder binder;
    private final BaoFeiActivity activity;

    public BaoFeiBinderClickAlt(BaoFeiActivity$$ViewBinder binder, BaoFeiActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
