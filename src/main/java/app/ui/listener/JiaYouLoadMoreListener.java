/*
 * Loads the next page of gas stations when the list asks for more.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

public class JiaYouLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{

    private final JiaYouActivity activity;

    public JiaYouLoadMoreListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page counter is advanced before loadPage, so the request uses the incremented page
        // number. The loading flag is raised first.
        JiaYouActivity.setLoading(activity, true);
        JiaYouActivity.nextPage(activity);
        ThemeActivity.showLoading(activity);
        JiaYouActivity.loadPage(activity, JiaYouActivity.getPage(activity));
    }
}
