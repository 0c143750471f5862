/*
 * Connects GongGaoFragment's two RecyclerViews and its NestedScrollView to their layout ids
 * through Butter Knife. bind finds each required view in source, casts it to the field's type and
 * assigns it. unbind sets all three fields back to null.
 */
package com.example.ywt.work.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;

// Generated code from Butter Knife. Do not modify!
public class GongGaoFragment$$ViewBinder<T extends com.example.ywt.work.fragment.GongGaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_gonggao, "field 'rvGonggao'");
    target.rvGonggao = finder.castView(view, R.id.rv_gonggao, "field 'rvGonggao'");
    view = finder.findRequiredView(source, R.id.rv_history, "field 'rvHistory'");
    target.rvHistory = finder.castView(view, R.id.rv_history, "field 'rvHistory'");
    view = finder.findRequiredView(source, R.id.topscro, "field 'topscro'");
    target.topscro = finder.castView(view, R.id.topscro, "field 'topscro'");
  }

  /**
   * After unbind, the fragment's three view fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rvGonggao = null;
    target.rvHistory = null;
    target.topscro = null;
  }
}
