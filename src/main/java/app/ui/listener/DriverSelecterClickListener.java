package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.DriverSelecterActivity2;

public class DriverSelecterClickListener implements Callback.OnReloadListener {
    
    public final DriverSelecterActivity2 activity;

    public DriverSelecterClickListener(DriverSelecterActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Clears the loading flag and sets page 1 before loading, so the driver list restarts from the
     * first page.
     */
    @Override
    public void onReload(View v) {
        DriverSelecterActivity2.setLoading(activity, false);
        DriverSelecterActivity2.setPageNum(activity, 1);
        DriverSelecterActivity2.reloadDrivers(activity);
    }
}
