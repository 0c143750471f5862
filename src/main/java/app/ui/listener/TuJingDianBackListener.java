/*
 * Click handler that finishes the TuJingDian activity, setting no result or extras before it
 * closes.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.TuJingDianActivity;

public class TuJingDianBackListener implements View.OnClickListener {
    public final TuJingDianActivity activity;

    public TuJingDianBackListener(TuJingDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
