package app.car.add;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.fragment.XingChengFragment;

/**
 * Interface definition for a callback to be invoked when list reaches the
 * last item (the last item is visible to the user).
 */
public class XingChengLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final XingChengFragment owner;

    public XingChengLoadMoreListener(XingChengFragment owner) {
        this.owner = owner;
    }

    /**
     * The load-more flag must be set before loadData so the callback appends rather than replaces;
     * each request advances one page.
     */
    @Override
    public void onLoadMoreRequested() {
        XingChengFragment.setLoadMore(owner, true);
        XingChengFragment.increasePage(owner);
        XingChengFragment.loadData(owner);
    }
}
