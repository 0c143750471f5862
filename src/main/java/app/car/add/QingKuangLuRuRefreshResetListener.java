/*
 * On pull-to-refresh, reloads QingKuangLuRuFragment with an empty tab type rather than the stored
 * one, exactly as QingKuangLuRuResetRefreshListener does.
 */
package app.car.add;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QingKuangLuRuRefreshResetListener implements OnRefreshListener {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuRefreshResetListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        QingKuangLuRuFragment.refreshWithType(fragment, "");
    }
}
