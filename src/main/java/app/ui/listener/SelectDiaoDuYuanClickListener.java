/*
 * Reload handler for a LoadSir status view: when that view is tapped, it asks
 * SelectDiaoDuYuanActivity to send its request again.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;

public class SelectDiaoDuYuanClickListener implements Callback.OnReloadListener {

    private final SelectDiaoDuYuanActivity activity;

    public SelectDiaoDuYuanClickListener(SelectDiaoDuYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        SelectDiaoDuYuanActivity.triggerRequest(activity);
    }

}
