/*
 * Connects FuWuFragment's three annotated fields to their views through Butter Knife and clears
 * them again. bind finds each required view by id in source, casts it to the field's type and
 * stores it on target. unbind sets the same three fields back to null.
 */
package com.example.ywt.work.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;

// Generated code from Butter Knife. Do not modify!
public class FuWuFragment$$ViewBinder<T extends com.example.ywt.work.fragment.FuWuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each quoted field description labels its lookup in the error Butter Knife raises when that id
   * is missing from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.rv_zuche, "field 'rvZuche'");
    target.rvZuche = finder.castView(view, R.id.rv_zuche, "field 'rvZuche'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.rvZuche = null;
    target.rlContent = null;
  }
}
