package app.ui.listener;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

/**
 * 加油列表下拉刷新监听器，刷新时重置页码并重新加载
 */
public class JiaYouRefreshListener implements b.j.a.a.g.c_2 {
    public final JiaYouActivity activity;

    public JiaYouRefreshListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.a.a.j_2 refreshLayout) {
        // A refresh clears the loading flag and returns to page 1, so the list reloads from the
        // start.
        JiaYouActivity.setLoading(activity, false);
        JiaYouActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        JiaYouActivity.loadPage(activity, JiaYouActivity.getPage(activity));
    }
}
