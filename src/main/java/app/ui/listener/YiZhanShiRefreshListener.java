/*
 * Retry handler for a LoadSir status page in YiZhanShiCompanyCarActivity. It clears the loading
 * flag, resets to page 1, shows the loading indicator and requests that page of cars, so the list
 * restarts from the beginning.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;

public class YiZhanShiRefreshListener implements Callback.OnReloadListener {
    public final YiZhanShiCompanyCarActivity activity;

    public YiZhanShiRefreshListener(YiZhanShiCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        YiZhanShiCompanyCarActivity.setLoading(activity, false);
        YiZhanShiCompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        // The page is read back after setPage, so this request always asks for page 1.
        YiZhanShiCompanyCarActivity.loadCarsPage(activity, YiZhanShiCompanyCarActivity.getPage(activity));
    }
}
