/*
 * Plain click listener with no debounce that starts BaoFeiActivity's submit path through a static
 * accessor. Every tap reaches the accessor, including rapid repeats.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.BaoFeiActivity;

/**
 * BaoFeiActivity 按钮点击回调
 *
 * 点击后调用 checkAndSubmit。
 */
public class BaoFeiSubmitClickListener implements View.OnClickListener {
    /**
     * This activity is passed to the static accessor on each click.
     */
    public final BaoFeiActivity activity;

    public BaoFeiSubmitClickListener(BaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // Validation and submission both happen in checkAndSubmit; the click does nothing else.
      BaoFeiActivity.access$000(activity);
    }
}
