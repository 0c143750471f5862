package app.ui.listener;

import com.example.ywt.work.activity.GongGaoDetailActivity;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

public class GongGaoRefreshListener implements c_2 {
    private final GongGaoDetailActivity activity;

    public GongGaoRefreshListener(GongGaoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call requests the notices again; nothing is cached here.
     */
    @Override
    public void a(j_2 refreshLayout) {
        GongGaoDetailActivity.requestNotices(activity);
    }
}
