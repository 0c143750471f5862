/*
 * Sends clicks, after Butter Knife's debounce check, to DiaoDuFragment.onViewClicked. The fragment
 * and binder references are fixed at construction; only the fragment is used.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.DiaoDuFragment;
import com.example.ywt.work.fragment.DiaoDuFragment$$ViewBinder;

public class DiaoDuClickListenerTwo extends DebouncingOnClickListener {
  public final DiaoDuFragment$$ViewBinder binder;
  public final DiaoDuFragment fragment;

  public DiaoDuClickListenerTwo(DiaoDuFragment$$ViewBinder binder, DiaoDuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called by the base class instead of onClick once the debounce check passes.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
