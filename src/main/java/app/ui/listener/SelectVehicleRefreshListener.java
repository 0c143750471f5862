/*
 * Responds to the reload tap on the vehicle picker: it shows the loading dialog, clears the search
 * box and requests the car list again.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;

public class SelectVehicleRefreshListener implements Callback.OnReloadListener {

    /**
     * 选择车辆
     */
    public final SelectvehicleActivity activity;

    public SelectVehicleRefreshListener(SelectvehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        ThemeActivity.showLoading(activity);
        // The search text is cleared before the request, so the reload asks for the whole list.
        SelectvehicleActivity.getSearchEditText(activity).setText("");
        SelectvehicleActivity.requestCarList(activity);
    }
}
