/*
 * Binds the office WebView into wv_office, failing when the layout lacks that id, and clears the
 * field on unbind.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

public class TextViewActivity$$ViewBinder<T extends TextViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_office, "field 'wv_office'");
    target.wv_office = finder.castView(view, R.id.wv_office, "field 'wv_office'");
  }

  @Override public void unbind(T target) {
    target.wv_office = null;
  }
}
