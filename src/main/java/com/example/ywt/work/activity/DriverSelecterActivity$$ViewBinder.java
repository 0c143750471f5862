/*
 * Connects the driver selection screen's title bar, list and refresh layout to the activity's
 * fields by id. If a view is missing, lookup fails during binding, and unbind sets all three
 * fields back to null. No click listeners are attached here.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class DriverSelecterActivity$$ViewBinder<T extends DriverSelecterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'toobar'");
    target.toobar = finder.castView(view, R.id.tvTitle, "field 'toobar'");
    view = finder.findRequiredView(source, R.id.rv_driverlist, "field 'selectedVehiceRecycle'");
    target.selectedVehiceRecycle = finder.castView(view, R.id.rv_driverlist, "field 'selectedVehiceRecycle'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toobar = null;
    target.selectedVehiceRecycle = null;
    target.smartRefreshLayout = null;
  }
}
