package app.ui.listener;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.ZuCheActivity;
import lib.widget.StatusView;

/**
 * Status view retry: reloads from page 1 with loading shown, the same steps as
 * ZuCheRefreshListener.
 */
public class ZuCheClickListener3 implements StatusView.ClickCallback {
    public final ZuCheActivity activity;

    public ZuCheClickListener3(ZuCheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setFirstPage(false);
        activity.setPage(1);
        ThemeActivity.showLoading(activity);
        activity.requestPage(activity.getPage());
    }
}
