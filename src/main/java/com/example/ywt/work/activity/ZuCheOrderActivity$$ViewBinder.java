/*
 * Copies the views of the rental order screen into the public fields of ZuCheOrderActivity and
 * clears them again. bind looks up each id in the given source through ButterKnife's Finder and
 * assigns the result, and unbind nulls the same twenty-one fields. The two methods must name the
 * same fields so that no view reference is left behind after unbinding.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound T lets one binder serve ZuCheOrderActivity and any subclass of it. It writes the
 * fields directly, so those fields must be visible from this package.
 */
public class ZuCheOrderActivity$$ViewBinder<T extends com.example.ywt.work.activity.ZuCheOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id makes findRequiredView throw with the quoted field
   * description, and castView fails the same way when the view's class does not fit the type of
   * the field it is assigned to. One absent or mistyped view in the layout therefore stops the
   * whole bind. The single view local is reused for each pair of calls.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the error message; the lookup itself uses the id alone.
    view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
    target.rgSelect = finder.castView(view, R.id.rg_select, "field 'rgSelect'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.qishi_yearmonthdaty, "field 'qishiYearmonthdaty'");
    target.qishiYearmonthdaty = finder.castView(view, R.id.qishi_yearmonthdaty, "field 'qishiYearmonthdaty'");
    view = finder.findRequiredView(source, R.id.qishitime, "field 'qishitime'");
    target.qishitime = finder.castView(view, R.id.qishitime, "field 'qishitime'");
    view = finder.findRequiredView(source, R.id.ll_usercar, "field 'llUsercar'");
    target.llUsercar = finder.castView(view, R.id.ll_usercar, "field 'llUsercar'");
    view = finder.findRequiredView(source, R.id.shijiancha, "field 'shijiancha'");
    target.shijiancha = finder.castView(view, R.id.shijiancha, "field 'shijiancha'");
    view = finder.findRequiredView(source, R.id.jiantou, "field 'jiantou'");
    target.jiantou = finder.castView(view, R.id.jiantou, "field 'jiantou'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.jieshu_yearmonthdaty, "field 'jieshuYearmonthdaty'");
    target.jieshuYearmonthdaty = finder.castView(view, R.id.jieshu_yearmonthdaty, "field 'jieshuYearmonthdaty'");
    view = finder.findRequiredView(source, R.id.tv_jieshuTime, "field 'tv_jieshuTime'");
    target.tv_jieshuTime = finder.castView(view, R.id.tv_jieshuTime, "field 'tv_jieshuTime'");
    view = finder.findRequiredView(source, R.id.ll_returncar, "field 'llReturncar'");
    target.llReturncar = finder.castView(view, R.id.ll_returncar, "field 'llReturncar'");
    view = finder.findRequiredView(source, R.id.et_usecarname, "field 'etUsecarname'");
    target.etUsecarname = finder.castView(view, R.id.et_usecarname, "field 'etUsecarname'");
    view = finder.findRequiredView(source, R.id.cheliangshenqing2, "field 'cheliangshenqing2'");
    target.cheliangshenqing2 = finder.castView(view, R.id.cheliangshenqing2, "field 'cheliangshenqing2'");
    view = finder.findRequiredView(source, R.id.ycrsjh, "field 'ycrsjh'");
    target.ycrsjh = finder.castView(view, R.id.ycrsjh, "field 'ycrsjh'");
    view = finder.findRequiredView(source, R.id.ycsy, "field 'ycsy'");
    target.ycsy = finder.castView(view, R.id.ycsy, "field 'ycsy'");
    view = finder.findRequiredView(source, R.id.rl_cartype, "field 'rlCartype'");
    target.rlCartype = finder.castView(view, R.id.rl_cartype, "field 'rlCartype'");
    view = finder.findRequiredView(source, R.id.et_yjcfy, "field 'etYjcfy'");
    target.etYjcfy = finder.castView(view, R.id.et_yjcfy, "field 'etYjcfy'");
    view = finder.findRequiredView(source, R.id.tv_yugu, "field 'tvYugu'");
    target.tvYugu = finder.castView(view, R.id.tv_yugu, "field 'tvYugu'");
    view = finder.findRequiredView(source, R.id.tv_shiji, "field 'tvShiji'");
    target.tvShiji = finder.castView(view, R.id.tv_shiji, "field 'tvShiji'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view = finder.findRequiredView(source, R.id.rl_driver, "field 'rlDriver'");
    target.rlDriver = finder.castView(view, R.id.rl_driver, "field 'rlDriver'");
  }

  /**
   * Nulls the fields in the same order bind assigned them, so the views can be collected once the
   * screen is gone. Any later use of these fields by the activity would meet null.
   */
  @Override public void unbind(T target) {
    target.rgSelect = null;
    target.titleBar = null;
    target.qishiYearmonthdaty = null;
    target.qishitime = null;
    target.llUsercar = null;
    target.shijiancha = null;
    target.jiantou = null;
    target.llTime = null;
    target.jieshuYearmonthdaty = null;
    target.tv_jieshuTime = null;
    target.llReturncar = null;
    target.etUsecarname = null;
    target.cheliangshenqing2 = null;
    target.ycrsjh = null;
    target.ycsy = null;
    target.rlCartype = null;
    target.etYjcfy = null;
    target.tvYugu = null;
    target.tvShiji = null;
    target.tvSelect = null;
    target.rlDriver = null;
  }
}
