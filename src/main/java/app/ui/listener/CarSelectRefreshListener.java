package app.ui.listener;

import com.example.ywt.work.activity.SelectDiaoCheCompanyCarActivity;

/**
 * Each callback just reissues the activity's request, with no page reset here.
 */
public class CarSelectRefreshListener implements b.j.a.a.g.c_2 {
    public final SelectDiaoCheCompanyCarActivity activity;

    public CarSelectRefreshListener(SelectDiaoCheCompanyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.a.a.j_2 refreshlayout) {
        activity.triggerRequest();
    }
}
