package app.ui.listener;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

import com.example.ywt.work.activity.SelectDiaoDuYuanActivity;

public class DiaoDuYuanRefreshListener implements c_2 {

    public final SelectDiaoDuYuanActivity activity;

    public DiaoDuYuanRefreshListener(SelectDiaoDuYuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        // Every refresh just re-issues the request through triggerRequest; refreshLayout is not
        // read.
        SelectDiaoDuYuanActivity.triggerRequest(activity);
    }
}
