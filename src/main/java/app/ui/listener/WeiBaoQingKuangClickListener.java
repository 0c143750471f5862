/*
 * Forwards debounced clicks from the maintenance-detail bindings to the activity's onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity;
import com.example.ywt.work.activity.WeiBaoQingKuangLuRuDetailActivity$$ViewBinder;

public class WeiBaoQingKuangClickListener extends DebouncingOnClickListener{
    /**
     * The binder is stored at construction. doClick does not use it.
     */
    private final WeiBaoQingKuangLuRuDetailActivity$$ViewBinder binder;
    private final WeiBaoQingKuangLuRuDetailActivity activity;

    public WeiBaoQingKuangClickListener(WeiBaoQingKuangLuRuDetailActivity$$ViewBinder binder, WeiBaoQingKuangLuRuDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // doClick runs only when the superclass's debouncing allows the click through.
        activity.onViewClicked(p0);
    }
}
