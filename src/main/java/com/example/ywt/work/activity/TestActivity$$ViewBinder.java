/*
 * Binds the notice screen's title bar and text view into the activity's fields and clears both on
 * unbind.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required. A layout missing either id makes binding fail with a message that
    // names the field.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.titlebar = null;
    target.textView = null;
  }
}
