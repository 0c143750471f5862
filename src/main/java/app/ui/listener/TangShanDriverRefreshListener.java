package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;

public class TangShanDriverRefreshListener implements b.j.a.a.g.c_2 {
    public final TangShanSeletDriverActivity activity;
    public TangShanDriverRefreshListener(TangShanSeletDriverActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh callback: the loading indicator is shown first, then the driver list reloads.
     */
    @Override
    public void a(b.j.a.a.a.j_2 refreshLayout) {
        ThemeActivity.showLoading(activity);
        TangShanSeletDriverActivity.reloadDriverList(activity);
    }
}
