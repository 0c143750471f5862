package app.ui.listener;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.YiZhanShiZuCheActivity;

/**
 * 租车列表刷新监听
 */
public class YiZhanShiZuCheRefreshListener2 implements c_2 {
    public final YiZhanShiZuCheActivity activity;

    public YiZhanShiZuCheRefreshListener2(YiZhanShiZuCheActivity activity) {
        this.activity = activity;
    }

    /**
     * The loading flag is cleared and the page reset to 1 before loading shows. This way
     * reloadPage always receives page 1.
     */
    @Override
    public void a(j_2 p0) {
        YiZhanShiZuCheActivity.setLoading(activity, false);
        YiZhanShiZuCheActivity.setPage(activity, 1);
        ThemeActivity.showLoading(activity);

        YiZhanShiZuCheActivity.reloadPage(activity,YiZhanShiZuCheActivity.getPage(activity));
    }
}
