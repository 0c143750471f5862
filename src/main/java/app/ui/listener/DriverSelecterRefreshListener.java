package app.ui.listener;

import com.example.ywt.work.activity.DriverSelecterActivity2;

public class DriverSelecterRefreshListener implements b.j.a.a.g.c_2 {
    public final DriverSelecterActivity2 activity;

    public DriverSelecterRefreshListener(DriverSelecterActivity2 activity) {
        this.activity = activity;
    }


    /**
     * Pull-to-refresh does the same reset as the driver click listener: loading flag off, page 1,
     * then a reload of the driver list.
     */
    @Override
    public void a(b.j.a.a.a.j_2 refreshlayout) {
        DriverSelecterActivity2.setLoading(activity, false);
        DriverSelecterActivity2.setPage(activity, 1);
        DriverSelecterActivity2.loadDriverList(activity);
    }
}
