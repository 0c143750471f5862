/*
 * Pull-to-refresh handler that restarts the trip list from page 1.
 */
package app.car.add;

import com.example.ywt.work.fragment.XingChengFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Listener when the in-app Refresh happens
 */
public class XingChengRefreshListener implements OnRefreshListener {

    public final XingChengFragment owner;

    public XingChengRefreshListener(XingChengFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page and clearing the load-more flag before loadData makes the list
        // callback replace the list rather than append to it.
        XingChengFragment.setPage(owner, 1);
        XingChengFragment.setLoadMore(owner, false);
        XingChengFragment.loadData(owner);
    }

}
