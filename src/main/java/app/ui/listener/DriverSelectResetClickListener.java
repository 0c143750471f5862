/*
 * Hooks into LoadSir's reload callback for DriverSelecterActivity. When the user taps the status
 * view, it clears the loading flag, goes back to page 1 and starts the data load again.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.DriverSelecterActivity;

public class DriverSelectResetClickListener implements Callback.OnReloadListener {
    public final DriverSelecterActivity activity;

    public DriverSelectResetClickListener(DriverSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View e) {
        DriverSelecterActivity.setLoading(activity, false);
        // Resetting the page before calling the load makes the request start from the first page
        // rather than from wherever paging had reached.
        DriverSelecterActivity.setPageIndex(activity, 1);
        DriverSelecterActivity.callLoadData(activity);

    }


}
