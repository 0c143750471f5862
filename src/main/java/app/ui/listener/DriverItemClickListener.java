/*
 * Handles the driver adapter's action callback. When the activity allows deletion, the driver at
 * position i is deleted by id; otherwise a toast reports no permission.
 */
package app.ui.listener;

import app.util.ToastUtils;
import com.example.ywt.adapter.NewDriverListadpter;
import com.example.ywt.work.activity.DriverListActivity;

public class DriverItemClickListener implements NewDriverListadpter.ShouCangAndDeleteListener {

    public final DriverListActivity activity;

    public DriverItemClickListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int i) {
        // The permission flag is read from the activity on every tap, not captured at
        // construction.
        if (DriverListActivity.isCanDelete(activity)) {
            DriverListActivity.callDeleteDriver(activity, DriverListActivity.getDriverList(activity).get(i).getId(), i);
        } else {
            ToastUtils.showToast("无权限");
        }
    }
}
