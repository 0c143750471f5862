/*
 * Pull-to-refresh handler for the car selection screen. Each refresh only asks the activity to
 * request its car list again.
 */
package app.ui.listener;

import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;

public class CarSelectRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final SelectDiaoCheCompanyCarActivity activity;

    public CarSelectRefreshListener(SelectDiaoCheCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        activity.requestCars();
    }
}
