/*
 * Binds the eight views of WeiBaoActivity to its public fields and clears them again. bind looks
 * up each id in the given source, casts the view to the field's declared type and assigns it.
 * unbind sets the same eight fields back to null, so both methods have to stay in step with the
 * @Bind fields of the activity.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

public class WeiBaoActivity$$ViewBinder<T extends WeiBaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the source.
    // The quoted text names the field in that failure message, and castView reuses it when the
    // view's type does not match the field.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
    target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
    target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");
    view = finder.findRequiredView(source, R.id.iv_diqu, "field 'ivDiqu'");
    target.ivDiqu = finder.castView(view, R.id.iv_diqu, "field 'ivDiqu'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
  }

  @Override public void unbind(T target) {
    // Clearing each reference means the target holds none of these views once it is unbound.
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
