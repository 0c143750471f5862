/*
 * Sends debounced view clicks to the company-car activity's onClick: ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat taps and calls doClick for each accepted tap.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity;
import com.example.ywt.work.activity.YiZhanShiCompanyCarActivity$$ViewBinder;

public class YiZhanShiBindingClickListener extends DebouncingOnClickListener {

  public final YiZhanShiCompanyCarActivity activity;
  public final YiZhanShiCompanyCarActivity$$ViewBinder viewBinder;

  public YiZhanShiBindingClickListener(
      YiZhanShiCompanyCarActivity$$ViewBinder viewBinder,
      YiZhanShiCompanyCarActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
