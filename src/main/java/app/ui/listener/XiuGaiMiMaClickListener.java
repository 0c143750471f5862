/*
 * Forwards clicks on XiuGaiMiMaActivity's views to its onViewClicked method. ButterKnife's
 * DebouncingOnClickListener first drops clicks that come too soon after another.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.XiuGaiMiMaActivity;
import com.example.ywt.work.activity.XiuGaiMiMaActivity$$ViewBinder;

/**
 * 修改密码界面点击事件
 */
public class XiuGaiMiMaClickListener extends DebouncingOnClickListener {
    public final XiuGaiMiMaActivity activity;
    public final XiuGaiMiMaActivity$$ViewBinder viewBinder;

    public XiuGaiMiMaClickListener(XiuGaiMiMaActivity$$ViewBinder viewBinder, XiuGaiMiMaActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // One instance can serve several views, since the activity branches on the view it
        // receives.
        activity.onViewClicked(p0);
    }
}
