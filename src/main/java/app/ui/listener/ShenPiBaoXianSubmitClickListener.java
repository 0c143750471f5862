/*
 * Click listener that hands the stored ShenPiBaoXianActivity to its static validateAndSubmit. The
 * clicked view is never read, so one instance can serve any view.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShenPiBaoXianActivity;

/**
 * Each click goes straight to validateAndSubmit. Nothing here debounces, so every tap reaches it.
 */
public class ShenPiBaoXianSubmitClickListener implements View.OnClickListener {
    public final ShenPiBaoXianActivity activity;

    public ShenPiBaoXianSubmitClickListener(ShenPiBaoXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShenPiBaoXianActivity.validateAndSubmit(activity);
    }
}
