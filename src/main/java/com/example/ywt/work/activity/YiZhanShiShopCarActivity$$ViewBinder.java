package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.YiZhanShiShopCarClickBinder;

import butterknife.ButterKnife;

/**
 * Binds the activity's views by id.
 */
public class YiZhanShiShopCarActivity$$ViewBinder<T extends com.example.ywt.work.activity.YiZhanShiShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so each of these
    // views must exist in it.
    view = finder.findRequiredView(source, 2131231205, "field 'elvShoppingCar'");
    target.elvShoppingCar = finder.castView(view, 2131231205, "field 'elvShoppingCar'");
    view = finder.findRequiredView(source, 2131231381, "field 'ivSelectAll'");
    target.ivSelectAll = finder.castView(view, 2131231381, "field 'ivSelectAll'");
    view = finder.findRequiredView(source, 2131231490, "field 'llSelectAll'");
    target.llSelectAll = finder.castView(view, 2131231490, "field 'llSelectAll'");
    view = finder.findRequiredView(source, 2131230866, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, 2131230866, "field 'btnDelete'");
    // Only the delete button gets a click listener, which matches the single id in the @OnClick on
    // onViewClicked.
    view.setOnClickListener(new YiZhanShiShopCarClickBinder(this,target));
    view = finder.findRequiredView(source, 2131232138, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, 2131232138, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, 2131231738, "field 'rlTotalPrice'");
    target.rlTotalPrice = finder.castView(view, 2131231738, "field 'rlTotalPrice'");
    view = finder.findRequiredView(source, 2131231682, "field 'rl'");
    target.rl = finder.castView(view, 2131231682, "field 'rl'");
    view = finder.findRequiredView(source, 2131231716, "field 'rlNoContant'");
    target.rlNoContant = finder.castView(view, 2131231716, "field 'rlNoContant'");
    view = finder.findRequiredView(source, 2131231909, "field 'titleBar'");
    target.titleBar = finder.castView(view, 2131231909, "field 'titleBar'");
    view = finder.findRequiredView(source, 2131232029, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, 2131232029, "field 'tvHeji'");
    view = finder.findRequiredView(source, 2131231973, "field 'tvCarnumber'");
    target.tvCarnumber = finder.castView(view, 2131231973, "field 'tvCarnumber'");
  }

  @Override
  public void unbind(T target) {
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
