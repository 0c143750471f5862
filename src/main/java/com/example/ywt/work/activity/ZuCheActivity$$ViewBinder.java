/*
 * Connects ZuCheActivity's nineteen view fields to the views of its inflated layout, and later
 * releases them. bind looks up each id through ButterKnife's Finder in the source hierarchy. It
 * casts the found view to the field's declared type and stores it on the target. unbind sets the
 * same fields back to null. bind needs the layout to exist already, and the fields refer to views
 * only between bind and unbind.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

/**
 * Typed to T extends ZuCheActivity, so any subclass can be bound. The fields it writes must stay
 * visible to this package for the assignments below to compile.
 */
public class ZuCheActivity$$ViewBinder<T extends ZuCheActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of calls below first finds the view by id,
    // then casts it and assigns it to its field.
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is absent
    // from source. A layout missing any of these ids therefore stops binding at the first gap and
    // leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    // castView converts to the field type inferred from the assignment. A layout view of an
    // incompatible class fails here, and the error carries the same description.
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
    target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar'");
    target.ivShopcar = finder.castView(view, R.id.iv_shopcar, "field 'ivShopcar'");
    view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
    target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");
    view = finder.findRequiredView(source, R.id.iv_diqu, "field 'ivDiqu'");
    target.ivDiqu = finder.castView(view, R.id.iv_diqu, "field 'ivDiqu'");
    view = finder.findRequiredView(source, R.id.ll_diqu, "field 'llDiqu'");
    target.llDiqu = finder.castView(view, R.id.ll_diqu, "field 'llDiqu'");
    view = finder.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing'");
    target.tvChexing = finder.castView(view, R.id.tv_chexing, "field 'tvChexing'");
    view = finder.findRequiredView(source, R.id.iv_chexing, "field 'ivChexing'");
    target.ivChexing = finder.castView(view, R.id.iv_chexing, "field 'ivChexing'");
    view = finder.findRequiredView(source, R.id.ll_chexing, "field 'llChexing'");
    target.llChexing = finder.castView(view, R.id.ll_chexing, "field 'llChexing'");
    view = finder.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'");
    target.tvJiage = finder.castView(view, R.id.tv_jiage, "field 'tvJiage'");
    view = finder.findRequiredView(source, R.id.iv_jiage, "field 'ivJiage'");
    target.ivJiage = finder.castView(view, R.id.iv_jiage, "field 'ivJiage'");
    view = finder.findRequiredView(source, R.id.ll_jiage, "field 'llJiage'");
    target.llJiage = finder.castView(view, R.id.ll_jiage, "field 'llJiage'");
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
    view = finder.findRequiredView(source, R.id.iv_pinpai, "field 'ivPinpai'");
    target.ivPinpai = finder.castView(view, R.id.iv_pinpai, "field 'ivPinpai'");
    view = finder.findRequiredView(source, R.id.ll_pinpai, "field 'llPinpai'");
    target.llPinpai = finder.castView(view, R.id.ll_pinpai, "field 'llPinpai'");
    // The description spells the field as it is declared in the activity, ll_select, so an error
    // message names the field rather than the camel-cased form used elsewhere.
    view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
  }

  @Override
  public void unbind(T target) {
    // Drops every reference set in bind, in the same order. Reading any of these fields after
    // unbind gives null rather than a stale view.
    target.titlebar = null;
    target.rvChexing = null;
    target.smartRefreshLayout = null;
    target.etInput = null;
    target.ivShopcar = null;
    target.tvDiqu = null;
    target.ivDiqu = null;
    target.llDiqu = null;
    target.tvChexing = null;
    target.ivChexing = null;
    target.llChexing = null;
    target.tvJiage = null;
    target.ivJiage = null;
    target.llJiage = null;
    target.tvPinpai = null;
    target.ivPinpai = null;
    target.llPinpai = null;
    target.ll_select = null;
    target.btnSearch = null;
  }
}
