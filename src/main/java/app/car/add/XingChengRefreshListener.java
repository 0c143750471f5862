package app.car.add;

import com.example.ywt.work.fragment.XingChengFragment;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

/**
 * Listener when the in-app Refresh happens
 */
public class XingChengRefreshListener implements c_2 {

    public final XingChengFragment owner;

    public XingChengRefreshListener(XingChengFragment owner) {
        this.owner = owner;
    }

    /**
     * Pull-to-refresh restarts at page 1 and clears load-more, so the callback replaces the list.
     */
    @Override
    public void a(j_2 refreshLayout) {
        XingChengFragment.setPage(owner, 1);
        XingChengFragment.setLoadMore(owner, false);
        XingChengFragment.loadData(owner);
    }

}
