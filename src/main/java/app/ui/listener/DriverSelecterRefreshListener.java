package app.ui.listener;

import com.example.ywt.work.activity.DriverSelecterActivity2;

public class DriverSelecterRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final DriverSelecterActivity2 activity;

    public DriverSelecterRefreshListener(DriverSelecterActivity2 activity) {
        this.activity = activity;
    }


    /**
     * Pull-to-refresh does the same reset as the driver click listener: loading flag off, page 1,
     * then a reload of the driver list.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        DriverSelecterActivity2.setLoading(activity, false);
        DriverSelecterActivity2.setPageNum(activity, 1);
        DriverSelecterActivity2.reloadDrivers(activity);
    }
}
