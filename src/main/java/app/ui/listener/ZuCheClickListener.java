/*
 * Click listener that hands every tap to ZuCheOrderCheXingActivity.validateAndSubmit, whatever
 * view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ZuCheOrderCheXingActivity;

public class ZuCheClickListener implements View.OnClickListener {
    public final ZuCheOrderCheXingActivity activity;

    public ZuCheClickListener(ZuCheOrderCheXingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validateAndSubmit();
    }
}
