package app.ui.listener;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.BaoXianActivity;

public class BaoXianRefreshListener implements c_2 {
    public final BaoXianActivity activity;

    public BaoXianRefreshListener(BaoXianActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh does the same reset as the retry click: a fresh load of page 1, with the
     * loading spinner shown.
     */
    @Override
    public void a(j_2 refreshLayout) {
        BaoXianActivity.setLoading(activity, false);
        BaoXianActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);
        BaoXianActivity.loadPage(activity, BaoXianActivity.getPage(activity));
    }
}
