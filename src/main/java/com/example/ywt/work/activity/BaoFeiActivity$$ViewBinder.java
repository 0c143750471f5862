/*
 * Connects BaoFeiActivity's view fields to the views of its inflated layout and later disconnects
 * them. bind looks up each id through the ButterKnife Finder, casts the view to the field's
 * declared type and assigns it. For the seven input rows that respond to taps, it also installs a
 * click listener object built from this binder and the target. unbind sets every one of those
 * fields back to null. So bind must run before the activity touches any of these fields, and
 * nothing may read them after unbind.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import app.ui.listener.BaoFeiBinderClick;
import app.ui.listener.BaoFeiBinderClickAlt;
import app.ui.listener.BaoFeiClickListener;
import app.ui.listener.BaoFeiViewClickListener;
import app.ui.listener.BaoFeiMileageClickListener;
import app.ui.listener.BaoFeiSecondClickListener;
import app.ui.listener.BaoFeiDisposalCompanyClickListener;

import butterknife.ButterKnife;

/**
 * Generic over T, so the same binder serves BaoFeiActivity and any subclass of it. It writes the
 * target's fields directly, which requires them to be accessible from this package; the activity
 * declares them public.
 */
public class BaoFeiActivity$$ViewBinder<T extends BaoFeiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence and reuses one local view variable. findRequiredView
   * throws if the id is absent from the layout, and the description string names the field in that
   * error. A layout missing any one of these ids stops binding at that point and leaves every
   * later field unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // For tappable rows the same view reference is used twice. It is first cast into the field,
    // then given a listener, so the listener lands on exactly the view stored in cvName.
    view = finder.findRequiredView(source, R.id.cv_name, "field 'cvName' and method 'onViewClicked'");
    target.cvName = finder.castView(view, R.id.cv_name, "field 'cvName'");
    // Each clickable row gets its own listener instance holding both this binder and the target.
    // The seven ids given listeners here are the same seven listed in the @OnClick annotation of
    // the activity's onViewClicked.
    view.setOnClickListener(
        new BaoFeiBinderClick(this, target));
    view = finder.findRequiredView(source, R.id.cv_clzw, "field 'cvClzw' and method 'onViewClicked'");
    target.cvClzw = finder.castView(view, R.id.cv_clzw, "field 'cvClzw'");
    view.setOnClickListener(
        new BaoFeiBinderClickAlt(this, target));
    view = finder.findRequiredView(source, R.id.cv_clnx, "field 'cvClnx' and method 'onViewClicked'");
    target.cvClnx = finder.castView(view, R.id.cv_clnx, "field 'cvClnx'");
    view.setOnClickListener(
        new BaoFeiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cv_cllx, "field 'cvCllx' and method 'onViewClicked'");
    target.cvCllx = finder.castView(view, R.id.cv_cllx, "field 'cvCllx'");
    view.setOnClickListener(
        new BaoFeiViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cv_clxslc, "field 'cvClxslc' and method 'onViewClicked'");
    target.cvClxslc = finder.castView(view, R.id.cv_clxslc, "field 'cvClxslc'");
    view.setOnClickListener(
        new BaoFeiMileageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cv_czxs, "field 'cvCzxs' and method 'onViewClicked'");
    target.cvCzxs = finder.castView(view, R.id.cv_czxs, "field 'cvCzxs'");
    view.setOnClickListener(
        new BaoFeiSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cv_pmgs, "field 'cvPmgs' and method 'onViewClicked'");
    target.cvPmgs = finder.castView(view, R.id.cv_pmgs, "field 'cvPmgs'");
    view.setOnClickListener(
        new BaoFeiDisposalCompanyClickListener(this, target));
    // From here on the views are bound as fields only; no listener is attached to the remaining
    // lists, containers and rows.
    view = finder.findRequiredView(source, R.id.ry_reason, "field 'ryReason'");
    target.ryReason = finder.castView(view, R.id.ry_reason, "field 'ryReason'");
    view = finder.findRequiredView(source, R.id.cv_qt, "field 'cvQt'");
    target.cvQt = finder.castView(view, R.id.cv_qt, "field 'cvQt'");
    view = finder.findRequiredView(source, R.id.remarksEdit, "field 'remarksEdit'");
    target.remarksEdit = finder.castView(view, R.id.remarksEdit, "field 'remarksEdit'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.from_shenpiren, "field 'fromShenpiren'");
    target.fromShenpiren = finder.castView(view, R.id.from_shenpiren, "field 'fromShenpiren'");
    view = finder.findRequiredView(source, R.id.ry_shenpi, "field 'ryShenpi'");
    target.ryShenpi = finder.castView(view, R.id.ry_shenpi, "field 'ryShenpi'");
    view = finder.findRequiredView(source, R.id.shenpiren_relative, "field 'shenpirenRelative'");
    target.shenpirenRelative = finder.castView(view, R.id.shenpiren_relative, "field 'shenpirenRelative'");
    view = finder.findRequiredView(source, R.id.from_chaosongren, "field 'fromChaosongren'");
    target.fromChaosongren = finder.castView(view, R.id.from_chaosongren, "field 'fromChaosongren'");
    view = finder.findRequiredView(source, R.id.chaosongren_text, "field 'chaosongrenText'");
    target.chaosongrenText = finder.castView(view, R.id.chaosongren_text, "field 'chaosongrenText'");
    view = finder.findRequiredView(source, R.id.chaosong_recycle, "field 'chaosongRecycle'");
    target.chaosongRecycle = finder.castView(view, R.id.chaosong_recycle, "field 'chaosongRecycle'");
    view = finder.findRequiredView(source, R.id.ffsdds, "field 'ffsdds'");
    target.ffsdds = finder.castView(view, R.id.ffsdds, "field 'ffsdds'");
    view = finder.findRequiredView(source, R.id.rv_fujian1, "field 'rvFujian1'");
    target.rvFujian1 = finder.castView(view, R.id.rv_fujian1, "field 'rvFujian1'");
    view = finder.findRequiredView(source, R.id.rv_fujian2, "field 'rvFujian2'");
    target.rvFujian2 = finder.castView(view, R.id.rv_fujian2, "field 'rvFujian2'");
    view = finder.findRequiredView(source, R.id.rv_rvfujian3, "field 'rvRvfujian3'");
    target.rvRvfujian3 = finder.castView(view, R.id.rv_rvfujian3, "field 'rvRvfujian3'");
    view = finder.findRequiredView(source, R.id.tv_fujina1_name, "field 'tvFujina1Name'");
    target.tvFujina1Name = finder.castView(view, R.id.tv_fujina1_name, "field 'tvFujina1Name'");
    view = finder.findRequiredView(source, R.id.tv_fujina2_name, "field 'tvFujina2Name'");
    target.tvFujina2Name = finder.castView(view, R.id.tv_fujina2_name, "field 'tvFujina2Name'");
    view = finder.findRequiredView(source, R.id.ll_fujian2, "field 'llFujian2'");
    target.llFujian2 = finder.castView(view, R.id.ll_fujian2, "field 'llFujian2'");
    view = finder.findRequiredView(source, R.id.tv_fujina3_name, "field 'tvFujina3Name'");
    target.tvFujina3Name = finder.castView(view, R.id.tv_fujina3_name, "field 'tvFujina3Name'");
    view = finder.findRequiredView(source, R.id.ll_fujian3, "field 'llFujian3'");
    target.llFujian3 = finder.castView(view, R.id.ll_fujian3, "field 'llFujian3'");
    view = finder.findRequiredView(source, R.id.ll_fujian1, "field 'llFujian1'");
    target.llFujian1 = finder.castView(view, R.id.ll_fujian1, "field 'llFujian1'");
    view = finder.findRequiredView(source, R.id.cv_sqwjbt, "field 'cvSqwjbt'");
    target.cvSqwjbt = finder.castView(view, R.id.cv_sqwjbt, "field 'cvSqwjbt'");
    view = finder.findRequiredView(source, R.id.tv_fujina4_name, "field 'tvFujina4Name'");
    target.tvFujina4Name = finder.castView(view, R.id.tv_fujina4_name, "field 'tvFujina4Name'");
    view = finder.findRequiredView(source, R.id.rv_fujian4, "field 'rvFujian4'");
    target.rvFujian4 = finder.castView(view, R.id.rv_fujian4, "field 'rvFujian4'");
    // The field name iv_bitians differs from the id iv_bitian, so the match rests on the id passed
    // here, not on the field's name.
    view = finder.findRequiredView(source, R.id.iv_bitian, "field 'iv_bitians'");
    target.iv_bitians = finder.castView(view, R.id.iv_bitian, "field 'iv_bitians'");
  }

  /**
   * Clears every field assigned in bind, one to one and in the same order. Listeners installed in
   * bind stay on the views and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.cvName = null;
    target.cvClzw = null;
    target.cvClnx = null;
    target.cvCllx = null;
    target.cvClxslc = null;
    target.cvCzxs = null;
    target.cvPmgs = null;
    target.ryReason = null;
    target.cvQt = null;
    target.remarksEdit = null;
    target.llRemark = null;
    target.fromShenpiren = null;
    target.ryShenpi = null;
    target.shenpirenRelative = null;
    target.fromChaosongren = null;
    target.chaosongrenText = null;
    target.chaosongRecycle = null;
    target.ffsdds = null;
    target.rvFujian1 = null;
    target.rvFujian2 = null;
    target.rvRvfujian3 = null;
    target.tvFujina1Name = null;
    target.tvFujina2Name = null;
    target.llFujian2 = null;
    target.tvFujina3Name = null;
    target.llFujian3 = null;
    target.llFujian1 = null;
    target.cvSqwjbt = null;
    target.tvFujina4Name = null;
    target.rvFujian4 = null;
    target.iv_bitians = null;
  }
}
