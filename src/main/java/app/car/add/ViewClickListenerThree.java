/*
 * One of four identical ButterKnife click listeners for QingKuangLuRuFragment; the debouncing base
 * class filters rapid repeat taps before doClick runs.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.QingKuangLuRuFragment;
import com.example.ywt.work.fragment.QingKuangLuRuFragment$$ViewBinder;

public class ViewClickListenerThree extends DebouncingOnClickListener {
  public final QingKuangLuRuFragment$$ViewBinder binder;

  public final QingKuangLuRuFragment fragment;

  public ViewClickListenerThree(QingKuangLuRuFragment$$ViewBinder binder, QingKuangLuRuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Forwards the clicked view to the fragment's shared onViewClicked handler.
   */
  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
