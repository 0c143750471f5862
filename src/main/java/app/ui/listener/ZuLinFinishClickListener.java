/*
 * Closes the lease screen on a debounced click.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.ZuLinActivity;

public class ZuLinFinishClickListener extends DebouncedClickListener {

    private final ZuLinActivity activity;

    public ZuLinFinishClickListener(ZuLinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        activity.finish();
    }
}
