/*
 * Runnable that hides CarSelectActivity's hint view with GONE, so the view also gives up its
 * layout space.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CarSelectActivity;

public class CarSelectHideRunnable implements Runnable {
    public final CarSelectActivity activity;

    public CarSelectHideRunnable(CarSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CarSelectActivity.getHintView(activity).setVisibility(View.GONE);
    }
}
