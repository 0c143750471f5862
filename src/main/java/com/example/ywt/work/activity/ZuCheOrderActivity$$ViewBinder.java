package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ZuCheOrderActivity$$ViewBinder<T extends com.example.ywt.work.activity.ZuCheOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only label the error raised when a view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231673, "field 'rgSelect'");
    target.rgSelect = finder.castView(view, 2131231673, "field 'rgSelect'");
    view = finder.findRequiredView(source, 2131231909, "field 'titleBar'");
    target.titleBar = finder.castView(view, 2131231909, "field 'titleBar'");
    view = finder.findRequiredView(source, 2131231627, "field 'qishiYearmonthdaty'");
    target.qishiYearmonthdaty = finder.castView(view, 2131231627, "field 'qishiYearmonthdaty'");
    view = finder.findRequiredView(source, 2131231629, "field 'qishitime'");
    target.qishitime = finder.castView(view, 2131231629, "field 'qishitime'");
    view = finder.findRequiredView(source, 2131231511, "field 'llUsercar'");
    target.llUsercar = finder.castView(view, 2131231511, "field 'llUsercar'");
    view = finder.findRequiredView(source, 2131231822, "field 'shijiancha'");
    target.shijiancha = finder.castView(view, 2131231822, "field 'shijiancha'");
    view = finder.findRequiredView(source, 2131231410, "field 'jiantou'");
    target.jiantou = finder.castView(view, 2131231410, "field 'jiantou'");
    view = finder.findRequiredView(source, 2131231504, "field 'llTime'");
    target.llTime = finder.castView(view, 2131231504, "field 'llTime'");
    view = finder.findRequiredView(source, 2131231413, "field 'jieshuYearmonthdaty'");
    target.jieshuYearmonthdaty = finder.castView(view, 2131231413, "field 'jieshuYearmonthdaty'");
    view = finder.findRequiredView(source, 2131231412, "field 'tv_jieshuTime'");
    target.tv_jieshuTime = finder.castView(view, 2131231412, "field 'tv_jieshuTime'");
    view = finder.findRequiredView(source, 2131231485, "field 'llReturncar'");
    target.llReturncar = finder.castView(view, 2131231485, "field 'llReturncar'");
    view = finder.findRequiredView(source, 2131231231, "field 'etUsecarname'");
    target.etUsecarname = finder.castView(view, 2131231231, "field 'etUsecarname'");
    view = finder.findRequiredView(source, 2131230919, "field 'cheliangshenqing2'");
    target.cheliangshenqing2 = finder.castView(view, 2131230919, "field 'cheliangshenqing2'");
    view = finder.findRequiredView(source, 2131232231, "field 'ycrsjh'");
    target.ycrsjh = finder.castView(view, 2131232231, "field 'ycrsjh'");
    view = finder.findRequiredView(source, 2131232232, "field 'ycsy'");
    target.ycsy = finder.castView(view, 2131232232, "field 'ycsy'");
    view = finder.findRequiredView(source, 2131231692, "field 'rlCartype'");
    target.rlCartype = finder.castView(view, 2131231692, "field 'rlCartype'");
    view = finder.findRequiredView(source, 2131231235, "field 'etYjcfy'");
    target.etYjcfy = finder.castView(view, 2131231235, "field 'etYjcfy'");
    view = finder.findRequiredView(source, 2131232180, "field 'tvYugu'");
    target.tvYugu = finder.castView(view, 2131232180, "field 'tvYugu'");
    view = finder.findRequiredView(source, 2131232112, "field 'tvShiji'");
    target.tvShiji = finder.castView(view, 2131232112, "field 'tvShiji'");
    view = finder.findRequiredView(source, 2131232106, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, 2131232106, "field 'tvSelect'");
    view = finder.findRequiredView(source, 2131231701, "field 'rlDriver'");
    target.rlDriver = finder.castView(view, 2131231701, "field 'rlDriver'");
  }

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
