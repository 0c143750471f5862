/*
 * Passes a click to DiaoDuXiaJiDanWeiCarActivity.onViewClicked with the clicked view, and the
 * activity then acts on that view. ButterKnife's DebouncingOnClickListener calls doClick only when
 * no other click is being handled. A second tap that arrives before its re-enable step runs on the
 * main thread is dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.DiaoDuXiaJiDanWeiCarActivity;
import com.example.ywt.work.activity.DiaoDuXiaJiDanWeiCarActivity$$ViewBinder;

public class DispatchCarClickListener extends DebouncingOnClickListener {
    private final DiaoDuXiaJiDanWeiCarActivity$$ViewBinder binder;
    private final DiaoDuXiaJiDanWeiCarActivity activity;

    public DispatchCarClickListener(DiaoDuXiaJiDanWeiCarActivity$$ViewBinder binder, DiaoDuXiaJiDanWeiCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
