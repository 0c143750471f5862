package app.car.add;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * Reload for the dispatch list: a tap on its empty or error view loads page 1 again, keeping the
 * current filters.
 */
public class RefreshHelperCallback implements b.g.a.a.b_2.a_2 {

    private final DiaoDuFragment fragment;

    public RefreshHelperCallback(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        DiaoDuFragment.setPageNo(fragment, 1);
        DiaoDuFragment.setLoadingMore(fragment, false);
        ThemeActivity.showLoading(fragment.getContext());
        DiaoDuFragment.getPageData(fragment);
    }
}
