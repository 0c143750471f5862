/*
 * Connects pull-to-refresh on SelectDiaoCheCompanyActivity to its request method, so each pull
 * starts a new request.
 */
package app.ui.listener;

import com.example.ywt.work.activity.SelectDiaoCheCompanyActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SelectDiaoCheRefreshListener — SelectDiaoCheCompanyActivity 的下拉刷新监听。
 */
public class SelectDiaoCheRefreshListener implements OnRefreshListener {
    private final SelectDiaoCheCompanyActivity activity;

    public SelectDiaoCheRefreshListener(SelectDiaoCheCompanyActivity a) {
        this.activity = a;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No loading dialog is shown here, and the refresh layout is not finished in this method.
        SelectDiaoCheCompanyActivity.triggerRequest(activity);
    }
}
