/*
 * Answers a LoadSir retry on the company selection screen by triggering the activity's request
 * again; the tapped view is not used.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;

public class CompanyClickListener implements Callback.OnReloadListener {
    public final SelectDiaoCheCompanyActivity activity;

    public CompanyClickListener(SelectDiaoCheCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        SelectDiaoCheCompanyActivity.triggerRequest(activity);
    }
}
