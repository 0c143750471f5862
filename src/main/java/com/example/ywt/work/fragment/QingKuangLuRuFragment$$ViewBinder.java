/*
 * Binds the fragment's view fields by resource id and wires click listeners onto its five
 * clickable containers. In bind, each lookup goes through the ButterKnife Finder against source,
 * and the result is cast to the field's type and stored on target. unbind clears exactly the 24
 * fields that bind assigns, so the fragment stops holding those views.
 */
package com.example.ywt.work.fragment;

import com.example.ywt.R;

import android.view.View;

import app.car.add.FragmentClickListener;
import app.car.add.ViewClickListenerFour;
import app.car.add.ViewClickListenerOne;
import app.car.add.ViewClickListenerThree;
import app.car.add.ViewClickListenerTwo;

import butterknife.ButterKnife;

/**
 * Generic over subclasses of QingKuangLuRuFragment, and it writes straight into the public fields
 * declared there, so renaming one of those fields or making it private breaks this class.
 */
public class QingKuangLuRuFragment$$ViewBinder<T extends QingKuangLuRuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in layout order. findRequiredView raises an error carrying the quoted description
   * when an id is missing from source, so every field after the missing one stays unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
    target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_xinxileibie, "field 'tvXinxileibie'");
    target.tvXinxileibie = finder.castView(view, R.id.tv_xinxileibie, "field 'tvXinxileibie'");
    view = finder.findRequiredView(source, R.id.iv_xinxileibie, "field 'ivXinxileibie'");
    target.ivXinxileibie = finder.castView(view, R.id.iv_xinxileibie, "field 'ivXinxileibie'");
    // The description also names onViewClicked because this view gets a listener as well. The
    // listener is attached to the looked-up view after the field is assigned.
    view = finder.findRequiredView(source, R.id.ll_xinxileibie, "field 'llXinxileibie' and method 'onViewClicked'");
    target.llXinxileibie = finder.castView(view, R.id.ll_xinxileibie, "field 'llXinxileibie'");
    // Each of the five clickable views gets its own listener class, and each listener is built
    // with this binder and the target. The other four are on the zhuangtai, start time, end time
    // and search views.
    view.setOnClickListener(new FragmentClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    view = finder.findRequiredView(source, R.id.iv_zhuangtai, "field 'ivZhuangtai'");
    target.ivZhuangtai = finder.castView(view, R.id.iv_zhuangtai, "field 'ivZhuangtai'");
    view = finder.findRequiredView(source, R.id.ll_zhuangtai, "field 'llZhuangtai' and method 'onViewClicked'");
    target.llZhuangtai = finder.castView(view, R.id.ll_zhuangtai, "field 'llZhuangtai'");
    view.setOnClickListener(new ViewClickListenerOne(this, target));
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime'");
    target.ivStartTime = finder.castView(view, R.id.iv_start_time, "field 'ivStartTime'");
    view = finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
    view.setOnClickListener(new ViewClickListenerTwo(this, target));
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime'");
    target.ivEndTime = finder.castView(view, R.id.iv_end_time, "field 'ivEndTime'");
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view.setOnClickListener(new ViewClickListenerThree(this, target));
    // llSelect is the anchor the fragment passes to PopupManager.showDropDownList, so it must be
    // bound before any selector opens.
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.rv_weibao, "field 'rvWeibao'");
    target.rvWeibao = finder.castView(view, R.id.rv_weibao, "field 'rvWeibao'");
    view = finder.findRequiredView(source, R.id.rv_baoxian, "field 'rvBaoxian'");
    target.rvBaoxian = finder.castView(view, R.id.rv_baoxian, "field 'rvBaoxian'");
    view = finder.findRequiredView(source, R.id.srl_weibao, "field 'srlWeibao'");
    target.srlWeibao = finder.castView(view, R.id.srl_weibao, "field 'srlWeibao'");
    view = finder.findRequiredView(source, R.id.srl_baoxian, "field 'srlBaoxian'");
    target.srlBaoxian = finder.castView(view, R.id.srl_baoxian, "field 'srlBaoxian'");
    view = finder.findRequiredView(source, R.id.rl_rv, "field 'rlRv'");
    target.rlRv = finder.castView(view, R.id.rl_rv, "field 'rlRv'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
    target.etCompany = finder.castView(view, R.id.et_company, "field 'etCompany'");
    // btnSearch is declared as a TextView field, so castView returns a TextView here even though
    // the view is clicked like a button.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new ViewClickListenerFour(this, target));
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
  }

  /**
   * Clears the same fields that bind assigned, in the same order. The click listeners set in bind
   * stay on the views and are not touched here.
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
