/*
 * Reload hook for CompanyCarActivity2's LoadSir callback views. It runs the same first-page reload
 * as pull-to-refresh.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.CompanyCarActivity2;

public class CompanyCarDirectRentReloadClickListener implements Callback.OnReloadListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarDirectRentReloadClickListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        // Clearing the flag makes the response replace the list, and that path lets the loading
        // manager switch away from the error or blank view.
        CompanyCarActivity2.setLoadingMore(activity,false);
        CompanyCarActivity2.setPageNum(activity,1);
        ThemeActivity.showLoading(activity);
        CompanyCarActivity2.loadPage(activity,CompanyCarActivity2.getPageNum(activity));
    }
}
