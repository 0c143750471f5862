/*
 * Click listener bound at construction to one TangShanPaiCheDataActivity, whose reference it keeps
 * in a final field.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

/**
 * Submit button handler. All submission work is in validateAndSubmit.
 */
public class TangShanPaiCheClickListener implements View.OnClickListener {
    public final TangShanPaiCheDataActivity activity;

    public TangShanPaiCheClickListener(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, and only the stored activity is used.
        activity.validateAndSubmit();
    }
}
