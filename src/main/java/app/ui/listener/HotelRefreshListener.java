package app.ui.listener;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiHotelActivity;

public class HotelRefreshListener implements c_2 {

    public final YiZhanShiHotelActivity activity;

    public HotelRefreshListener(YiZhanShiHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        // A refresh clears the loading flag and restarts at page 1 before the spinner is shown and
        // that page is requested.
        YiZhanShiHotelActivity.setLoading(activity, false);
        YiZhanShiHotelActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        YiZhanShiHotelActivity.loadHotelsFor(activity, YiZhanShiHotelActivity.getPage(activity));
    }
}
