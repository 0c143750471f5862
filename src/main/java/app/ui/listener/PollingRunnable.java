/*
 * Re-posts itself every 3000 ms on the activity's delay handler. While the flow list is empty it
 * triggers a submit-apply, and once the list has entries it removes the activity's init runnable
 * from the handler.
 */
package app.ui.listener;

import com.example.ywt.work.activity.TangShanPaiCheDataActivity;

public class PollingRunnable implements Runnable {

    public final TangShanPaiCheDataActivity activity;

    public PollingRunnable(TangShanPaiCheDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The re-post comes before the try, so polling continues even when the body throws.
        // Nothing here removes this runnable itself.
        TangShanPaiCheDataActivity.getDelayHandler(activity).postDelayed(this, 3000);
        try {
            if (TangShanPaiCheDataActivity.getFlowList(activity).size() == 0) {
                TangShanPaiCheDataActivity.triggerSubmitApply(activity);
            } else {
                TangShanPaiCheDataActivity.getDelayHandler(activity).removeCallbacks(TangShanPaiCheDataActivity.getInitRunnable(activity));
            }
        } catch (Exception ignored) {
        }
    }
}
