/*
 * Refreshes the position in ShiShjJianKongActivity once per click by calling refreshPosition.
 * Unlike MonitorRefreshTask, it neither counts polls nor schedules another run.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.ShiShjJianKongActivity;

public class ShiShiMonitorClickListener implements View.OnClickListener {
    private final ShiShjJianKongActivity activity;

    public ShiShiMonitorClickListener(ShiShjJianKongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShiShjJianKongActivity.refreshPosition(activity);
    }
}
