/*
 * Connects the activity's view fields to the inflated layout. bind looks up each id in the source,
 * casts the view to the field's type and stores it on the target. For four of the views it also
 * installs a click listener built from this binder and the target. unbind later sets the same
 * fields back to null, so the target must not use them after that.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import app.ui.listener.ShenPiBaoXianClickListener;
import app.ui.listener.ShenPiBaoXianIdPhotoClickListener;
import app.ui.listener.ShenPiBaoXianCarPhotoClickListener;
import app.ui.listener.ShenPiBaoXianTapListener;

import butterknife.ButterKnife;

/**
 * Generic over T, so it can bind the activity or any subclass of it, writing straight into its
 * public fields.
 */
public class ShenPiBaoXianActivity$$ViewBinder<T extends ShenPiBaoXianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks one of these ids, binding stops
   * there with an exception naming the quoted field rather than leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.cv_syr, "field 'cvSyr'");
    target.cvSyr = finder.castView(view, R.id.cv_syr, "field 'cvSyr'");
    view = finder.findRequiredView(source, R.id.cv_fqrdh, "field 'cv_fqrdh'");
    target.cv_fqrdh = finder.castView(view, R.id.cv_fqrdh, "field 'cv_fqrdh'");
    view = finder.findRequiredView(source, R.id.cv_syrsfzh, "field 'cvSyrsfzh'");
    target.cvSyrsfzh = finder.castView(view, R.id.cv_syrsfzh, "field 'cvSyrsfzh'");
    view = finder.findRequiredView(source, R.id.cv_syrdz, "field 'cvSyrdz'");
    target.cvSyrdz = finder.castView(view, R.id.cv_syrdz, "field 'cvSyrdz'");
    view = finder.findRequiredView(source, R.id.cv_syrdh, "field 'cvSyrdh'");
    target.cvSyrdh = finder.castView(view, R.id.cv_syrdh, "field 'cvSyrdh'");
    // The description names both the field and onViewClicked because this view also gets a click
    // listener right after the cast; ivBxrzjz, ivXsbz and ivClzp follow the same pattern.
    view = finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph' and method 'onViewClicked'");
    target.cvCph = finder.castView(view, R.id.cv_cph, "field 'cvCph'");
    view.setOnClickListener(new ShenPiBaoXianClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ry_xiazhong, "field 'ryXiazhong'");
    target.ryXiazhong = finder.castView(view, R.id.ry_xiazhong, "field 'ryXiazhong'");
    view = finder.findRequiredView(source, R.id.iv_bxrzjz, "field 'ivBxrzjz' and method 'onViewClicked'");
    target.ivBxrzjz = finder.castView(view, R.id.iv_bxrzjz, "field 'ivBxrzjz'");
    view.setOnClickListener(new ShenPiBaoXianIdPhotoClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_xsbz, "field 'ivXsbz' and method 'onViewClicked'");
    target.ivXsbz = finder.castView(view, R.id.iv_xsbz, "field 'ivXsbz'");
    view.setOnClickListener(new ShenPiBaoXianTapListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_clzp, "field 'ivClzp' and method 'onViewClicked'");
    target.ivClzp = finder.castView(view, R.id.iv_clzp, "field 'ivClzp'");
    view.setOnClickListener(new ShenPiBaoXianCarPhotoClickListener(this,target));
    view = finder.findRequiredView(source, R.id.remarksEdit, "field 'remarksEdit'");
    target.remarksEdit = finder.castView(view, R.id.remarksEdit, "field 'remarksEdit'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.cv_bxmd, "field 'cvBxmd'");
    target.cvBxmd = finder.castView(view, R.id.cv_bxmd, "field 'cvBxmd'");
    view = finder.findRequiredView(source, R.id.cv_jyqxslc, "field 'cvJyqxslc'");
    target.cvJyqxslc = finder.castView(view, R.id.cv_jyqxslc, "field 'cvJyqxslc'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.cvSyr = null;
    target.cv_fqrdh = null;
    target.cvSyrsfzh = null;
    target.cvSyrdz = null;
    target.cvSyrdh = null;
    target.cvCph = null;
    target.ryXiazhong = null;
    target.ivBxrzjz = null;
    target.ivXsbz = null;
    target.ivClzp = null;
    target.remarksEdit = null;
    target.llRemark = null;
    target.cvBxmd = null;
    target.cvJyqxslc = null;
  }
}
