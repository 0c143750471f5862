/*
 * Connects pull-to-refresh on TangShanSeletCarActivity to a full reload of its car list.
 */
package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.TangShanSeletCarActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * TangShanRefreshListener — TangShanSeletCarActivity 的下拉刷新监听。
 */
public class TangShanRefreshListener implements OnRefreshListener {
    private final TangShanSeletCarActivity activity;

    public TangShanRefreshListener(TangShanSeletCarActivity a) {
        this.activity = a;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The loading dialog is shown before the reload starts, so it covers the whole request.
        // The refresh layout itself is not finished here.
        ThemeActivity.showLoading(activity);
        TangShanSeletCarActivity.reloadCarList(activity);
    }
}
