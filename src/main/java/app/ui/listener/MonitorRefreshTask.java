/*
 * Refreshes the position in ShiShjJianKongActivity on a timer. Each run raises pollCount, calls
 * refreshPosition and posts the activity's refresh runnable on its handler after 1000 * 15 = 15000
 * ms. The polling repeats as long as that runnable is this task.
 */
package app.ui.listener;

import com.example.ywt.work.activity.ShiShjJianKongActivity;

public class MonitorRefreshTask implements Runnable {
    private final ShiShjJianKongActivity activity;

    public MonitorRefreshTask(ShiShjJianKongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pollCount++;
        ShiShjJianKongActivity.refreshPosition(activity);
        // Schedule the next refresh in 15 seconds
        ShiShjJianKongActivity.getHandler(activity).postDelayed(ShiShjJianKongActivity.getRefreshRunnable(activity), 1000 * 15);
    }
}
