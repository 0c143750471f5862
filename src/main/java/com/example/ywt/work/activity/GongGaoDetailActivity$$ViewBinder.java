/*
 * Looks up the three views that GongGaoDetailActivity needs by resource id and writes them into
 * its public fields. Each lookup passes a message naming the field, so a missing view fails with
 * that message instead of leaving the field null.
 */
package com.example.ywt.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GongGaoDetailActivity$$ViewBinder<T extends GongGaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
    target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Nulls the same three fields, so the views are no longer reachable through the activity after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.rvChexing = null;
    target.smartRefreshLayout = null;
  }
}
