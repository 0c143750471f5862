/*
 * Binds the shopping-cart screen's views into the activity's public fields by resource id and
 * detaches them again. bind looks up each view in the source, casts it to the field's type and
 * stores it. It also gives the delete button a YiZhanShiShopCarClickBinder that holds this binder
 * and the target. unbind then nulls the same eleven fields, so bind must run before any of them is
 * read.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import app.ui.listener.YiZhanShiShopCarClickBinder;

import butterknife.ButterKnife;

public class YiZhanShiShopCarActivity$$ViewBinder<T extends com.example.ywt.work.activity.YiZhanShiShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds a required view and then casts it to the field's declared type; the
    // quoted text names the field in the error ButterKnife reports when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.elv_shopping_car, "field 'elvShoppingCar'");
    target.elvShoppingCar = finder.castView(view, R.id.elv_shopping_car, "field 'elvShoppingCar'");
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll'");
    target.ivSelectAll = finder.castView(view, R.id.iv_select_all, "field 'ivSelectAll'");
    view = finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
    target.llSelectAll = finder.castView(view, R.id.ll_select_all, "field 'llSelectAll'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    // The listener goes on the delete button found just above, before the local view is reused for
    // the next lookup.
    view.setOnClickListener(new YiZhanShiShopCarClickBinder(this,target));
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.rl_total_price, "field 'rlTotalPrice'");
    target.rlTotalPrice = finder.castView(view, R.id.rl_total_price, "field 'rlTotalPrice'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.rl_no_contant, "field 'rlNoContant'");
    target.rlNoContant = finder.castView(view, R.id.rl_no_contant, "field 'rlNoContant'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, R.id.tv_carnumber, "field 'tvCarnumber'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity keeps no view references after unbinding; the click
    // listener set in bind stays on the button.
    target.elvShoppingCar = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnDelete = null;
    target.tvTotalPrice = null;
    target.rlTotalPrice = null;
    target.rl = null;
    target.rlNoContant = null;
    target.titleBar = null;
    target.tvHeji = null;
    target.tvCarnumber = null;
  }
}
