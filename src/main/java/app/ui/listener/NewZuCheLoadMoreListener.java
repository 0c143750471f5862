package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.NewZuCheActivity;

public class NewZuCheLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final NewZuCheActivity activity;

    public NewZuCheLoadMoreListener(NewZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the coming request as a load-more.
        activity.setIsLoadMore(true);
        // The page number is advanced before it is read back, so the request fetches the next page
        // rather than repeating the current one.
        activity.nextPageNum();
        ThemeActivity.showLoading(activity);
        activity.requestPage(activity.getPageNum());
    }
}
