package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;

public class SelectVehicleRefreshListener implements b.g.a.a.b_2.a_2 {

    /**
     * 选择车辆
     */
    public final SelectvehicleActivity activity;

    public SelectVehicleRefreshListener(SelectvehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        ThemeActivity.showLoading(activity);
        // The search box is cleared first, so triggerLoadCars starts from empty search text.
        SelectvehicleActivity.getSearchEditText(activity).setText("");
        SelectvehicleActivity.requestCarList(activity);
    }
}
