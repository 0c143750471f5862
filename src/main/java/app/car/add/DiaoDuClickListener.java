/*
 * Click listener built with a DiaoDuFragment's ViewBinder; ButterKnife's debouncing base class
 * drops rapid repeated clicks and passes each accepted click to the fragment's onViewClicked.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.DiaoDuFragment;
import com.example.ywt.work.fragment.DiaoDuFragment$$ViewBinder;

public class DiaoDuClickListener extends DebouncingOnClickListener {
    public final DiaoDuFragment$$ViewBinder binder;
    public final DiaoDuFragment fragment;

    public DiaoDuClickListener(DiaoDuFragment$$ViewBinder binder, DiaoDuFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
