package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.SelectvehicleActivity;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

/**
 * Pull-to-refresh for vehicle selection, which drops any typed search text and reloads.
 */
public class SelectVehicleRefreshListener2 implements c_2 {
    private final SelectvehicleActivity activity;

    public SelectVehicleRefreshListener2(SelectvehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        ThemeActivity.showLoading(activity);
        SelectvehicleActivity.getSearchEditText(activity).setText("");
        SelectvehicleActivity.triggerLoadCars(activity);
    }
}
