/*
 * Load-more handler for the ZuCheActivity list adapter. It sets the first-page flag, advances the
 * page with nextPage, shows loading and requests the resulting page number.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;

public class ZuCheLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ZuCheActivity activity;

    public ZuCheLoadMoreListener(ZuCheActivity activity) {
        this.activity = activity;
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        ZuCheActivity.setFirstPage(activity, true);
        ZuCheActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        // The page is read after nextPage, so the request uses the value nextPage left rather than
        // the page already shown.
        ZuCheActivity.requestPage(activity, ZuCheActivity.getPage(activity));
    }
}
