package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CarTypeSelectActivity$$ViewBinder<T extends CarTypeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231911, "field 'titlebar'");
    target.titlebar = finder.castView(view, 2131231911, "field 'titlebar'");
    view = finder.findRequiredView(source, 2131231748, "field 'rvCartype'");
    target.rvCartype = finder.castView(view, 2131231748, "field 'rvCartype'");
    view = finder.findRequiredView(source, 2131231217, "field 'etInput'");
    target.etInput = finder.castView(view, 2131231217, "field 'etInput'");
    view = finder.findRequiredView(source, 2131231488, "field 'llSearch'");
    target.llSearch = finder.castView(view, 2131231488, "field 'llSearch'");
  }

  /**
   * Nulls the fields so the views are not held after teardown.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.rvCartype = null;
    target.etInput = null;
    target.llSearch = null;
  }
}
