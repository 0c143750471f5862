/*
 * Plain click listener without debounce that runs ShenPiWeiBaoActivity's static validateForm for
 * the stored activity.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShenPiWeiBaoActivity;

public class ShenPiWeiBaoSubmitClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so every click validates this same activity.
     */
    private final ShenPiWeiBaoActivity activity;

    public ShenPiWeiBaoSubmitClickListener(ShenPiWeiBaoActivity activity) {
        this.activity = activity;
    }

    /**
     * A click only runs form validation; the view is ignored.
     */
    @Override
    public void onClick(View v) {
        ShenPiWeiBaoActivity.validateForm(activity);
    }

}
