/*
 * Reload handler for the company car list's load-state page. A tap turns off load-more mode,
 * resets to page 1, shows the loading dialog and loads that first page again.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity;

public class CompanyCarRefreshListener implements Callback.OnReloadListener {
    public final CompanyCarActivity activity;

    public CompanyCarRefreshListener(CompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        CompanyCarActivity.setLoading(activity, false);
        CompanyCarActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity.loadCars(activity, CompanyCarActivity.getPage(activity));
    }
}
