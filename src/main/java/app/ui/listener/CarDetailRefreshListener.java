package app.ui.listener;

import com.example.ywt.work.activity.CarDetailActivity;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

/**
 * Pull-to-refresh for car details, with the same reset as the retry handler.
 */
public class CarDetailRefreshListener implements c_2 {
    private final CarDetailActivity activity;

    public CarDetailRefreshListener(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        CarDetailActivity.setLoading(activity, false);
        CarDetailActivity.setPageNo(activity, 1);
        CarDetailActivity.triggerLoadZhouQi(activity);
    }
}
