/*
 * LoadSir reload listener for TangShanSeletDriverActivity.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;

public class TangShanSeletDriverClickCallback implements Callback.OnReloadListener {
    public final TangShanSeletDriverActivity activity;

    public TangShanSeletDriverClickCallback(TangShanSeletDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        // Tapping the state view shows the loading dialog first, then reloads the driver list.
        ThemeActivity.showLoading(activity);
        TangShanSeletDriverActivity.reloadDriverList(activity);
    }
}
