/*
 * Debounced click handler for XiuGaiMiMaActivity that passes the clicked view on to the activity's
 * onViewClicked, which receives the view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.XiuGaiMiMaActivity;
import com.example.ywt.work.activity.XiuGaiMiMaActivity$$ViewBinder;

public class XiuGaiMiMaOtherClickListener extends DebouncingOnClickListener {
    public final XiuGaiMiMaActivity$$ViewBinder viewBinder;
    public final XiuGaiMiMaActivity activity;

    public XiuGaiMiMaOtherClickListener(XiuGaiMiMaActivity$$ViewBinder viewBinder, XiuGaiMiMaActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is forwarded so the activity can tell which of its bound controls was pressed.
        activity.onViewClicked(v);
    }
}
