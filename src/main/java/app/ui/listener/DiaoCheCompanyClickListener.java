/*
 * Reload hook for a LoadSir status page: a tap on the reload area sends
 * SelectDiaoCheCompanyCarActivity's request again through triggerRequest.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;

public class DiaoCheCompanyClickListener implements Callback.OnReloadListener {

    public final SelectDiaoCheCompanyCarActivity activity;

    public DiaoCheCompanyClickListener(SelectDiaoCheCompanyCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        SelectDiaoCheCompanyCarActivity.triggerRequest(activity);
    }
}
