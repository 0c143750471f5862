/*
 * Binds the car type screen's title bar, list, search input and search container into the
 * activity's fields, failing at bind time if an id is missing or a type does not fit. unbind nulls
 * the same four fields.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

public class CarTypeSelectActivity$$ViewBinder<T extends CarTypeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.rv_cartype, "field 'rvCartype'");
    target.rvCartype = finder.castView(view, R.id.rv_cartype, "field 'rvCartype'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  /**
   * After this call, the four fields are null, so code touching them must run before unbind.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.rvCartype = null;
    target.etInput = null;
    target.llSearch = null;
  }
}
