package app.ui.listener;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

import com.example.ywt.work.activity.DriverListActivity;

public class DriverListRefreshListener implements c_2 {

    public final DriverListActivity activity;

    public DriverListRefreshListener(DriverListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        DriverListActivity.callResetAndLoad(activity);
    }
}
