/*
 * Forwards a password-screen tap to the activity once the debouncing base class lets it through.
 * The binder attaches this listener to a view, and doClick hands the tapped view to
 * XiuGaiMiMaActivity.onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.XiuGaiMiMaActivity;
import com.example.ywt.work.activity.XiuGaiMiMaActivity$$ViewBinder;

/**
 * The debounced base class filters out rapid repeat clicks before doClick runs.
 */
public class XiuGaiMiMaNewPasswordClickListener extends DebouncingOnClickListener {
    /**
     * Stored as passed in; doClick uses only the activity.
     */
    public final XiuGaiMiMaActivity$$ViewBinder viewBinder;
    public final XiuGaiMiMaActivity activity;

    public XiuGaiMiMaNewPasswordClickListener(XiuGaiMiMaActivity$$ViewBinder viewBinder, XiuGaiMiMaActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed through so the activity can branch on which bound control fired.
        activity.onViewClicked(v);
    }
}
