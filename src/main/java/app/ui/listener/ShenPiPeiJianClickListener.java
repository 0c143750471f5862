/*
 * Forwards a view click to ShenPiPeiJianActivity.triggerSubmit, passing along the activity
 * captured at construction. The clicked view itself is not used.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShenPiPeiJianActivity;

public class ShenPiPeiJianClickListener implements android.view.View.OnClickListener {
    public final ShenPiPeiJianActivity activity;

    public ShenPiPeiJianClickListener(ShenPiPeiJianActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the check in ShenPiPeiJianActivity.triggerSubmit. This listener does nothing else.
     */
    @Override
    public void onClick(View v) {
        ShenPiPeiJianActivity.triggerSubmit(activity);
    }
}
