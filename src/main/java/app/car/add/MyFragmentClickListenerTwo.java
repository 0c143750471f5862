/*
 * Wraps MyFragment.onClick in Butter Knife's debouncing click listener, which ignores clicks
 * arriving too soon after one another. The binder field takes no part.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.MyFragment;
import com.example.ywt.work.fragment.MyFragment$$ViewBinder;

public class MyFragmentClickListenerTwo extends DebouncingOnClickListener {
  public final MyFragment$$ViewBinder binder;
  public final MyFragment fragment;

  public MyFragmentClickListenerTwo(MyFragment$$ViewBinder binder, MyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view reaches the fragment unchanged, so one handler serves several views.
   */
  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
