/*
 * Answers a LoadSir retry by showing the loading indicator, then asking the car selection activity
 * to reload its car list.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;

public class TangShanCarClickListener implements Callback.OnReloadListener {
    public final TangShanSeletCarActivity activity;

    public TangShanCarClickListener(TangShanSeletCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        ThemeActivity.showLoading(activity);
        TangShanSeletCarActivity.reloadCarList(activity);
    }
}
