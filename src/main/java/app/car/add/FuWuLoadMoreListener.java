/*
 * When the adapter asks for more rows, flags FuWuFragment as loading, advances its page and starts
 * the list request. The flag goes first because FuWuCompanyCallback reads it to append rather than
 * replace.
 */
package app.car.add;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.fragment.FuWuFragment;

public class FuWuLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final FuWuFragment fragment;
    public FuWuLoadMoreListener(FuWuFragment context) {
        this.fragment=context;
    }



    @Override
    public void onLoadMoreRequested() {
        FuWuFragment.setLoading(fragment, true);
        FuWuFragment.nextPage(fragment);
        FuWuFragment.loadZuCheList(fragment);
    }
}
