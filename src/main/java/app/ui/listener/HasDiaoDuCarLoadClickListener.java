/*
 * Responds to the reload tap on the dispatched car list by restarting paging from the first page.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.work.activity.HasDiaoDuCarListActivity;

/**
 * 点击了从新加载，请求已调度车辆列表数据
 */
public class HasDiaoDuCarLoadClickListener implements Callback.OnReloadListener {

    public final HasDiaoDuCarListActivity activity;

    public HasDiaoDuCarLoadClickListener(HasDiaoDuCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        // The loading flag is cleared and page is reset to 1 before loadPage, so the reload starts
        // over at page 1.
        activity.isLoading = false;
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
