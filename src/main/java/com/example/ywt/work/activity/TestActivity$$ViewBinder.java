package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a missing id in activity_test fails the bind.
    view = finder.findRequiredView(source, 2131231911, "field 'titlebar'");
    target.titlebar = finder.castView(view, 2131231911, "field 'titlebar'");
    view = finder.findRequiredView(source, 2131231891, "field 'textView'");
    target.textView = finder.castView(view, 2131231891, "field 'textView'");
  }

  /**
   * Clears the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.textView = null;
  }
}
