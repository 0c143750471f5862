/*
 * Reload callback for JiaYouActivity. It clears the loading flag, returns to page 1, shows the
 * loading indicator and requests that page. This is the same restart JiaYouAreaListener performs,
 * but here the area is not changed.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.JiaYouActivity;

/**
 * 加油页重新加载回调
 *
 * 清除 loading 标记，页码重置为 1 并刷新列表。
 */
public class JiaYouClickListener implements Callback.OnReloadListener {
    public final JiaYouActivity activity;

    public JiaYouClickListener(JiaYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View view) {
        JiaYouActivity.setLoading(activity,false);
        JiaYouActivity.setPage(activity,1);
        ThemeActivity.showLoading(activity);
        JiaYouActivity.loadPage(activity,JiaYouActivity.getPage(activity));
    }
}
