package app.ui.listener;

import com.example.ywt.work.activity.NewCarListActivity;

public class NewCarListRefreshListener2 implements b.j.a.a.g.c_2 {
    public final NewCarListActivity activity;

    public NewCarListRefreshListener2(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.j.a.a.a.j_2 refreshLayout) {
        // A refresh restarts at page 1 with load-more off, so the results replace the list.
        activity.setLoadingMore(false);
        activity.setPageNo(1);
        activity.loadPage(activity.getPageNo());
    }
}
