/*
 * Click handler built by the YiZhanShi first-page view binder. The debouncing base ignores a click
 * that follows too closely on one being handled. doClick calls the no-argument onViewClicked, so
 * the clicked view is not passed on.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;
import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity$$ViewBinder;

public class YiZhanShiClickListener extends DebouncingOnClickListener {
    public YiZhanShiClickListener(YiZhanShiDiyiYeActivity$$ViewBinder targetClass, YiZhanShiDiyiYeActivity activity) {
        this.binder = targetClass;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }

    public final YiZhanShiDiyiYeActivity$$ViewBinder binder;
    public final YiZhanShiDiyiYeActivity activity;
}
