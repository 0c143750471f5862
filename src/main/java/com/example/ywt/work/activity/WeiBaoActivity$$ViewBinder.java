package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the eight fields of WeiBaoActivity by view id. findRequiredView fails if a view is
 * missing, and the quoted text names the field in that error. Each id must therefore exist in the
 * layout.
 */
public class WeiBaoActivity$$ViewBinder<T extends WeiBaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231911, "field 'titlebar'");
    target.titlebar = finder.castView(view, 2131231911, "field 'titlebar'");
    view = finder.findRequiredView(source, 2131231217, "field 'etInput'");
    target.etInput = finder.castView(view, 2131231217, "field 'etInput'");
    view = finder.findRequiredView(source, 2131231749, "field 'rvChexing'");
    target.rvChexing = finder.castView(view, 2131231749, "field 'rvChexing'");
    view = finder.findRequiredView(source, 2131231853, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, 2131231853, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, 2131231999, "field 'tvDiqu'");
    target.tvDiqu = finder.castView(view, 2131231999, "field 'tvDiqu'");
    view = finder.findRequiredView(source, 2131231333, "field 'ivDiqu'");
    target.ivDiqu = finder.castView(view, 2131231333, "field 'ivDiqu'");
    view = finder.findRequiredView(source, 2131231489, "field 'llSelect'");
    target.llSelect = finder.castView(view, 2131231489, "field 'llSelect'");
    view = finder.findRequiredView(source, 2131230876, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, 2131230876, "field 'btnSearch'");
  }

  /**
   * Nulls every bound field, so listener code running after unbind sees null views.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.etInput = null;
    target.rvChexing = null;
    target.smartRefreshLayout = null;
    target.tvDiqu = null;
    target.ivDiqu = null;
    target.llSelect = null;
    target.btnSearch = null;
  }
}
