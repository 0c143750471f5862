/*
 * Hooks the LoadSir state page of DriverListActivity so that a retry tap goes through
 * callResetAndLoad and requests the driver list again with the current filters.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.DriverListActivity;

/**
 * Reloads the driver list through the same reset-and-load step that each filter choice ends with.
 */
public class DriverListReloadClickListener implements Callback.OnReloadListener {
    public final DriverListActivity activity;

    public DriverListReloadClickListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        DriverListActivity.callResetAndLoad(activity);
    }
}
