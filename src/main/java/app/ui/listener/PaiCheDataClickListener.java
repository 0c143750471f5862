/*
 * Forwards a tap on the vehicle dispatch data screen to its validate-and-submit step.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.PaiCheDataActivity;

/**
 * 点击事件回调
 */
public class PaiCheDataClickListener implements View.OnClickListener {

    public final PaiCheDataActivity activity;

    public PaiCheDataClickListener(PaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateAndSubmit();
    }
}
