/*
 * On a pull-to-refresh gesture, shows the loading dialog and asks the driver selection activity to
 * reload its driver list. The refresh layout argument is not touched here.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletDriverActivity;

public class TangShanDriverRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final TangShanSeletDriverActivity activity;
    public TangShanDriverRefreshListener(TangShanSeletDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ThemeActivity.showLoading(activity);
        TangShanSeletDriverActivity.reloadDriverList(activity);
    }
}
