/*
 * On pull-to-refresh, reloads QingKuangLuRuFragment with its current tab type, which keeps the
 * filter chosen in the popup. The two reset listeners pass an empty string instead.
 */
package app.car.add;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QingKuangLuRuRefreshListener implements OnRefreshListener {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuRefreshListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        QingKuangLuRuFragment.refreshWithType(fragment, QingKuangLuRuFragment.getTabType(fragment));
    }
}
