/*
 * Copies the title bar and the web view with id wv_office from the inflated layout into a
 * MessageFragment's fields; findRequiredView makes binding fail if either id is missing, and
 * unbind nulls both so no views stay referenced.
 */
package com.example.ywt.work.fragment;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

public class MessageFragment$$ViewBinder<T extends com.example.ywt.work.fragment.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_office, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv_office, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.titleBar = null;
  }
}
