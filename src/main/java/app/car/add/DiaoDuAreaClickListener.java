/*
 * Routes a click on a view of DiaoDuFragment to target.onViewClicked. The clicked view is passed
 * on unchanged, so the fragment can tell which view was tapped.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.DiaoDuFragment;
import com.example.ywt.work.fragment.DiaoDuFragment$$ViewBinder;

/**
 * Passes clicks to the fragment's onViewClicked; the debouncing base class drops repeat clicks
 * that arrive in quick succession.
 */
public class DiaoDuAreaClickListener extends DebouncingOnClickListener {
    private final DiaoDuFragment$$ViewBinder binder;
    private final DiaoDuFragment target;

    /**
     * Both references are fixed at construction, and the target fragment receives every click.
     */
    public DiaoDuAreaClickListener(DiaoDuFragment$$ViewBinder binder2, DiaoDuFragment target2) {
        this.binder = binder2;
        this.target = target2;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
