/*
 * Handles pull-to-refresh on the dispatch list by reloading from the first page with the current
 * filters.
 */
package app.car.add;

import com.example.ywt.work.fragment.DiaoDuFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * ★ RefreshListener
 * 实现接口: com.scwang.smartrefresh.layout.listener.OnRefreshListener
 *
 * 保留控制流:
 *   1. onRefresh(refreshLayout): 重置页码,触发下拉刷新数据加载
 */
public class RefreshListener implements OnRefreshListener {

    private final DiaoDuFragment fragment;

    public RefreshListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page returns to 1 and loadingMore is cleared so the refresh loads as a fresh first
        // page, even after earlier load-more pages.
        DiaoDuFragment.setPageNo(fragment, 1);
        DiaoDuFragment.setLoadingMore(fragment, false);
        DiaoDuFragment.getPageData(fragment);
    }
}
