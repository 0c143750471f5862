/*
 * ButterKnife ViewBinder for XiuGaiMiMaActivity. bind looks up each of the ten bound views in
 * source, casts it to the field's type and assigns it on the target. It also gives the ivJmm,
 * ivXmm and ivQrxmm icons one click listener each, built with this binder and the target. unbind
 * sets those ten fields back to null.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import app.ui.listener.XiuGaiMiMaClickListener;
import app.ui.listener.XiuGaiMiMaNewPasswordClickListener;
import app.ui.listener.XiuGaiMiMaOtherClickListener;

import butterknife.ButterKnife;

public class XiuGaiMiMaActivity$$ViewBinder<T extends XiuGaiMiMaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these ids fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvJmm, "field 'tvJmm'");
    target.tvJmm = finder.castView(view, R.id.tvJmm, "field 'tvJmm'");
    view = finder.findRequiredView(source, R.id.etJmm, "field 'etJmm'");
    target.etJmm = finder.castView(view, R.id.etJmm, "field 'etJmm'");
    view = finder.findRequiredView(source, R.id.ivJmm, "field 'ivJmm' and method 'onViewClicked'");
    target.ivJmm = finder.castView(view, R.id.ivJmm, "field 'ivJmm'");
    // Each icon gets its own listener class, set on the view just after the field is assigned.
    view.setOnClickListener(new XiuGaiMiMaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvXmm, "field 'tvXmm'");
    target.tvXmm = finder.castView(view, R.id.tvXmm, "field 'tvXmm'");
    view = finder.findRequiredView(source, R.id.etXmm, "field 'etXmm'");
    target.etXmm = finder.castView(view, R.id.etXmm, "field 'etXmm'");
    view = finder.findRequiredView(source, R.id.ivXmm, "field 'ivXmm' and method 'onViewClicked'");
    target.ivXmm = finder.castView(view, R.id.ivXmm, "field 'ivXmm'");
    view.setOnClickListener(new XiuGaiMiMaNewPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvQrxmm, "field 'tvQrxmm'");
    target.tvQrxmm = finder.castView(view, R.id.tvQrxmm, "field 'tvQrxmm'");
    view = finder.findRequiredView(source, R.id.etQrxmm, "field 'etQrxmm'");
    target.etQrxmm = finder.castView(view, R.id.etQrxmm, "field 'etQrxmm'");
    view = finder.findRequiredView(source, R.id.ivQrxmm, "field 'ivQrxmm' and method 'onViewClicked'");
    target.ivQrxmm = finder.castView(view, R.id.ivQrxmm, "field 'ivQrxmm'");
    view.setOnClickListener(new XiuGaiMiMaOtherClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to their views.
    target.titleBar = null;
    target.tvJmm = null;
    target.etJmm = null;
    target.ivJmm = null;
    target.tvXmm = null;
    target.etXmm = null;
    target.ivXmm = null;
    target.tvQrxmm = null;
    target.etQrxmm = null;
    target.ivQrxmm = null;
  }
}
