package app.car.add;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

/**
 * Reloads the list keeping the current tab type.
 */
public class QingKuangLuRuRefreshListener implements c_2 {

    public final QingKuangLuRuFragment fragment;

    public QingKuangLuRuRefreshListener(QingKuangLuRuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        QingKuangLuRuFragment.refreshWithType(fragment, QingKuangLuRuFragment.getTabType(fragment));
    }
}
