package app.car.add;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

/**
 * Reloads with an empty tab type rather than the current one.
 */
public class QingKuangLuRuResetRefreshListener implements c_2 {
    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuResetRefreshListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        QingKuangLuRuFragment.refreshWithType(fragment, "");
    }
}
