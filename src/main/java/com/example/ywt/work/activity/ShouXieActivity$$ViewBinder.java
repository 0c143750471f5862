/*
 * Binds the signature screen's save button, drawing view and image view into the activity's
 * fields, and attaches a click listener to the save button. Unbind clears the same three fields.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import app.ui.listener.ShouXieClickListener;

import butterknife.ButterKnife;

public class ShouXieActivity$$ViewBinder<T extends ShouXieActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The label string appears only
    // in that failure message.
    view = finder.findRequiredView(source, R.id.btn_bc, "field 'btnBc' and method 'onViewClicked'");
    target.btnBc = finder.castView(view, R.id.btn_bc, "field 'btnBc'");
    // The listener has to be attached here, while `view` still refers to the save button and
    // before it is reassigned.
    view.setOnClickListener(new ShouXieClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.lineView = finder.castView(view, R.id.lineView, "field 'lineView'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
  }

  @Override public void unbind(T target) {
    target.btnBc = null;
    target.lineView = null;
    target.iv = null;
  }
}
