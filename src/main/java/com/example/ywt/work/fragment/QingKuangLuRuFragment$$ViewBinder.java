package com.example.ywt.work.fragment;

import android.view.View;

import app.car.add.FragmentClickListener;
import app.car.add.ViewClickListenerFour;
import app.car.add.ViewClickListenerOne;
import app.car.add.ViewClickListenerThree;
import app.car.add.ViewClickListenerTwo;

import butterknife.ButterKnife;

public class QingKuangLuRuFragment$$ViewBinder<T extends QingKuangLuRuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. It holds a view only from findRequiredView until castView or
    // setOnClickListener.
    View view;
    // findRequiredView fails the whole bind when the id is absent from the layout, and the quoted
    // text names the field in that error. Each view is looked up before the cast that assigns it
    // to the field.
    view = finder.findRequiredView(source, 2131231749, "field 'rvChexing'");
    target.rvChexing = finder.castView(view, 2131231749, "field 'rvChexing'");
    view = finder.findRequiredView(source, 2131231853, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, 2131231853, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, 2131232158, "field 'tvXinxileibie'");
    target.tvXinxileibie = finder.castView(view, 2131232158, "field 'tvXinxileibie'");
    view = finder.findRequiredView(source, 2131231400, "field 'ivXinxileibie'");
    target.ivXinxileibie = finder.castView(view, 2131231400, "field 'ivXinxileibie'");
    view = finder.findRequiredView(source, 2131231516, "field 'llXinxileibie' and method 'onViewClicked'");
    target.llXinxileibie = finder.castView(view, 2131231516, "field 'llXinxileibie'");
    // Listeners are attached only to views whose description also names onViewClicked. Plain
    // fields get none.
    view.setOnClickListener(new FragmentClickListener(this,target));
    view = finder.findRequiredView(source, 2131232184, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, 2131232184, "field 'tvZhuangtai'");
    view = finder.findRequiredView(source, 2131231408, "field 'ivZhuangtai'");
    target.ivZhuangtai = finder.castView(view, 2131231408, "field 'ivZhuangtai'");
    view = finder.findRequiredView(source, 2131231519, "field 'llZhuangtai' and method 'onViewClicked'");
    target.llZhuangtai = finder.castView(view, 2131231519, "field 'llZhuangtai'");
    view.setOnClickListener(new ViewClickListenerOne(this, target));
    view = finder.findRequiredView(source, 2131232119, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, 2131232119, "field 'tvStartTime'");
    view = finder.findRequiredView(source, 2131231388, "field 'ivStartTime'");
    target.ivStartTime = finder.castView(view, 2131231388, "field 'ivStartTime'");
    view = finder.findRequiredView(source, 2131231499, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, 2131231499, "field 'llStartTime'");
    view.setOnClickListener(new ViewClickListenerTwo(this, target));
    view = finder.findRequiredView(source, 2131232009, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, 2131232009, "field 'tvEndTime'");
    view = finder.findRequiredView(source, 2131231340, "field 'ivEndTime'");
    target.ivEndTime = finder.castView(view, 2131231340, "field 'ivEndTime'");
    view = finder.findRequiredView(source, 2131231455, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = finder.castView(view, 2131231455, "field 'llEndTime'");
    view.setOnClickListener(new ViewClickListenerThree(this, target));
    view = finder.findRequiredView(source, 2131231489, "field 'llSelect'");
    target.llSelect = finder.castView(view, 2131231489, "field 'llSelect'");
    view = finder.findRequiredView(source, 2131231774, "field 'rvWeibao'");
    target.rvWeibao = finder.castView(view, 2131231774, "field 'rvWeibao'");
    view = finder.findRequiredView(source, 2131231745, "field 'rvBaoxian'");
    target.rvBaoxian = finder.castView(view, 2131231745, "field 'rvBaoxian'");
    view = finder.findRequiredView(source, 2131231854, "field 'srlWeibao'");
    target.srlWeibao = finder.castView(view, 2131231854, "field 'srlWeibao'");
    view = finder.findRequiredView(source, 2131231852, "field 'srlBaoxian'");
    target.srlBaoxian = finder.castView(view, 2131231852, "field 'srlBaoxian'");
    view = finder.findRequiredView(source, 2131231724, "field 'rlRv'");
    target.rlRv = finder.castView(view, 2131231724, "field 'rlRv'");
    view = finder.findRequiredView(source, 2131231206, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131231206, "field 'emptyView'");
    view = finder.findRequiredView(source, 2131231214, "field 'etCompany'");
    target.etCompany = finder.castView(view, 2131231214, "field 'etCompany'");
    view = finder.findRequiredView(source, 2131230876, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, 2131230876, "field 'btnSearch'");
    view.setOnClickListener(new ViewClickListenerFour(this, target));
    view = finder.findRequiredView(source, 2131231513, "field 'llView'");
    target.llView = finder.castView(view, 2131231513, "field 'llView'");
  }

  /**
   * Nulls every bound field so the fragment no longer holds its views after unbinding. Code that
   * touches these fields afterwards sees null. The click listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.rvChexing = null;
    target.smartRefreshLayout = null;
    target.tvXinxileibie = null;
    target.ivXinxileibie = null;
    target.llXinxileibie = null;
    target.tvZhuangtai = null;
    target.ivZhuangtai = null;
    target.llZhuangtai = null;
    target.tvStartTime = null;
    target.ivStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.llEndTime = null;
    target.llSelect = null;
    target.rvWeibao = null;
    target.rvBaoxian = null;
    target.srlWeibao = null;
    target.srlBaoxian = null;
    target.rlRv = null;
    target.emptyView = null;
    target.etCompany = null;
    target.btnSearch = null;
    target.llView = null;
  }
}
