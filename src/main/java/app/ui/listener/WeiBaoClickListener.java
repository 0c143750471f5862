/*
 * Reload hook for WeiBaoActivity's load-state view. It resets paging to page 1 with hasMore
 * cleared, shows the shared loading indicator and requests the first page again.
 */
package app.ui.listener;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.WeiBaoActivity;

public class WeiBaoClickListener implements Callback.OnReloadListener {
  public final WeiBaoActivity activity;

  public WeiBaoClickListener(WeiBaoActivity activity) {
    this.activity = activity;
  }

  @Override public void onReload(View view) {
    WeiBaoActivity.setHasMore(activity, false);
    WeiBaoActivity.setPage(activity, 1);
    ThemeActivity.showLoading(activity);
    WeiBaoActivity.loadPageOf(activity, WeiBaoActivity.getPage(activity));
  }
}
