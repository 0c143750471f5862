/*
 * Connects a view bound by CompanyCarActivity2's view binder to the activity's shared onClick.
 * That onClick must tell views apart by the view it receives.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.CompanyCarActivity2;
import com.example.ywt.work.activity.CompanyCarActivity2$$ViewBinder;

/**
 * Forwards clicks to the activity's onClick. DebouncingOnClickListener drops repeat clicks until
 * it re-enables.
 */
public class CompanyCarDirectRentEndTimeClickListener extends DebouncingOnClickListener {
  /**
   * Both references are set once at construction, and doClick uses only activity.
   */
  public final CompanyCarActivity2$$ViewBinder binder;
  public final CompanyCarActivity2 activity;
  public CompanyCarDirectRentEndTimeClickListener(CompanyCarActivity2$$ViewBinder binder,CompanyCarActivity2 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // All branching is done in the activity's onClick; this class adds only the debounce inherited
    // from its base.
    this.activity.onClick(view);
  }
}
