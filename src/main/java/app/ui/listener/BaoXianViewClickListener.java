/*
 * Forwards clicks on bound views of the insurance entry screen to the activity's onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity;
import com.example.ywt.work.activity.BaoXianQingKuangLuRuActivity$$ViewBinder;

public class BaoXianViewClickListener extends DebouncingOnClickListener {

    public final BaoXianQingKuangLuRuActivity$$ViewBinder binder;
    public final BaoXianQingKuangLuRuActivity activity;

    public BaoXianViewClickListener(BaoXianQingKuangLuRuActivity$$ViewBinder binder,
                                    BaoXianQingKuangLuRuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // ButterKnife's DebouncingOnClickListener calls doClick only for clicks it does not drop
        // as repeats, so the activity receives the view clicked.
        activity.onViewClicked(p0);
    }
}
