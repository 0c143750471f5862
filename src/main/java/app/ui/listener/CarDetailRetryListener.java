/*
 * Runs the same first-page reload of CarDetailActivity when LoadSir reports a tap on its status
 * page: loading flag off, page number 1, then triggerLoadZhouQi.
 */
package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.CarDetailActivity;

import com.kingja.loadsir.callback.Callback;

public class CarDetailRetryListener implements Callback.OnReloadListener {
    private final CarDetailActivity activity;

    public CarDetailRetryListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        CarDetailActivity.setLoading(activity, false);
        CarDetailActivity.setPageNo(activity, 1);
        CarDetailActivity.triggerLoadZhouQi(activity);
    }
}
