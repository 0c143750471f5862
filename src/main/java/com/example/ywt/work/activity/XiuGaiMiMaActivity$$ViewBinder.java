package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.XiuGaiMiMaClickListener;
import app.ui.listener.XiuGaiMiMaClickListener2;
import app.ui.listener.XiuGaiMiMaOtherClickListener;

import butterknife.ButterKnife;

public class XiuGaiMiMaActivity$$ViewBinder<T extends XiuGaiMiMaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The numeric ids are literal and must stay equal to the R.id values named in the activity's
    // @Bind annotations. findRequiredView fails if the layout lacks the view, and the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, 2131231909, "field 'titleBar'");
    target.titleBar = finder.castView(view, 2131231909, "field 'titleBar'");
    view = finder.findRequiredView(source, 2131232044, "field 'tvJmm'");
    target.tvJmm = finder.castView(view, 2131232044, "field 'tvJmm'");
    view = finder.findRequiredView(source, 2131231218, "field 'etJmm'");
    target.etJmm = finder.castView(view, 2131231218, "field 'etJmm'");
    view = finder.findRequiredView(source, 2131231353, "field 'ivJmm' and method 'onViewClicked'");
    target.ivJmm = finder.castView(view, 2131231353, "field 'ivJmm'");
    // Each icon gets its own listener instance. The description names onViewClicked as the target
    // method.
    view.setOnClickListener(new XiuGaiMiMaClickListener(this, target));
    view = finder.findRequiredView(source, 2131232159, "field 'tvXmm'");
    target.tvXmm = finder.castView(view, 2131232159, "field 'tvXmm'");
    view = finder.findRequiredView(source, 2131231232, "field 'etXmm'");
    target.etXmm = finder.castView(view, 2131231232, "field 'etXmm'");
    view = finder.findRequiredView(source, 2131231401, "field 'ivXmm' and method 'onViewClicked'");
    target.ivXmm = finder.castView(view, 2131231401, "field 'ivXmm'");
    view.setOnClickListener(new XiuGaiMiMaClickListener2(this, target));
    view = finder.findRequiredView(source, 2131232094, "field 'tvQrxmm'");
    target.tvQrxmm = finder.castView(view, 2131232094, "field 'tvQrxmm'");
    view = finder.findRequiredView(source, 2131231226, "field 'etQrxmm'");
    target.etQrxmm = finder.castView(view, 2131231226, "field 'etQrxmm'");
    view = finder.findRequiredView(source, 2131231371, "field 'ivQrxmm' and method 'onViewClicked'");
    target.ivQrxmm = finder.castView(view, 2131231371, "field 'ivQrxmm'");
    view.setOnClickListener(new XiuGaiMiMaOtherClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // unbind clears every bound field so the target holds no view references. The click listeners
    // stay attached to the views.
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
