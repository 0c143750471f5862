/*
 * Retry hook for PeiJianActivity's load-state view: on reload it calls a with false and with 1,
 * shows the loading indicator, and then calls b with what a(activity) returns.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.PeiJianActivity;

public class PeiJianClickListener implements Callback.OnReloadListener {
    public final PeiJianActivity activity;

    public PeiJianClickListener(PeiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {

        PeiJianActivity.a(activity, false);
        PeiJianActivity.a(activity, 1);
        ThemeActivity.showLoading(activity);
        PeiJianActivity.b(activity, PeiJianActivity.a(activity));
    }
}
