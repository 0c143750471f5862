/*
 * Passes the adapter's load-more request straight to QingKuangLuRuFragment.loadMore, the same call
 * the adapter and retry load-more listeners make.
 */
package app.car.add;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.fragment.QingKuangLuRuFragment;

public class QingKuangLuRuLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuLoadMoreListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        QingKuangLuRuFragment.loadMore(fragment);
    }
}
