/*
 * Forwards clicks from a bound view to the fragment's onViewClicked, through ButterKnife's
 * debouncing listener so rapid repeat taps are dropped.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;
import com.example.ywt.work.fragment.QingKuangLuRuFragment$$ViewBinder;

public class FragmentClickListener extends DebouncingOnClickListener {

    private final QingKuangLuRuFragment$$ViewBinder binder;
    private final QingKuangLuRuFragment fragment;

    public FragmentClickListener(QingKuangLuRuFragment$$ViewBinder viewBinder, QingKuangLuRuFragment qingKuangLuRuFragment) {
        this.binder = viewBinder;
        this.fragment = qingKuangLuRuFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
