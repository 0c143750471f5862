/*
 * Resets the fragment's paging before showing the loading dialog and fetching. A reload after
 * paging down therefore starts again from the top.
 */
package app.car.add;

import com.kingja.loadsir.callback.Callback;
import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * Reload for the dispatch list: a tap on its empty or error view loads page 1 again, keeping the
 * current filters.
 */
public class RefreshHelperCallback implements Callback.OnReloadListener {

    private final DiaoDuFragment fragment;

    public RefreshHelperCallback(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload(View view) {
        DiaoDuFragment.setPageNo(fragment, 1);
        DiaoDuFragment.setLoadingMore(fragment, false);
        // Uses the fragment's context, which is null once the fragment is detached from its
        // activity.
        ThemeActivity.showLoading(fragment.getContext());
        DiaoDuFragment.getPageData(fragment);
    }
}
