/*
 * Asks for the notice detail again when the load-state view calls for a reload, for example after
 * an error.
 */
package app.ui.listener;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import com.example.ywt.work.activity.GongGaoDetailActivity;

public class GongGaoDetailClickListener implements Callback.OnReloadListener {

    public final GongGaoDetailActivity activity;

    public GongGaoDetailClickListener(GongGaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        GongGaoDetailActivity.requestNotices(activity);
    }
}
