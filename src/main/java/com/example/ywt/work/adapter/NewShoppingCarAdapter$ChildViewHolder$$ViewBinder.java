/*
 * Fills a shopping-cart child row holder with the views it needs, looking each one up by id in
 * source. bind must run before the holder's fields are read, and unbind resets all of them to
 * null.
 */
package com.example.ywt.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.umcrash.R;

public class NewShoppingCarAdapter$ChildViewHolder$$ViewBinder<T extends NewShoppingCarAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description when the id is missing from source, so
   * every id here must exist in the row layout; castView then gives the view the type of the field
   * it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.car_type, "field 'car_type'");
    target.car_type = finder.castView(view, R.id.car_type, "field 'car_type'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tv_companyName'");
    target.tv_companyName = finder.castView(view, R.id.tv_companyName, "field 'tv_companyName'");
    view = finder.findRequiredView(source, R.id.tv_priceValue, "field 'tvPriceValue'");
    target.tvPriceValue = finder.castView(view, R.id.tv_priceValue, "field 'tvPriceValue'");
    view = finder.findRequiredView(source, R.id.tv_rijun, "field 'tv_rijun'");
    target.tv_rijun = finder.castView(view, R.id.tv_rijun, "field 'tv_rijun'");
    view = finder.findRequiredView(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'");
    target.ivEditSubtract = finder.castView(view, R.id.iv_edit_subtract, "field 'ivEditSubtract'");
    view = finder.findRequiredView(source, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'");
    target.tvEditBuyNumber = finder.castView(view, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'");
    view = finder.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd'");
    target.ivEditAdd = finder.castView(view, R.id.iv_edit_add, "field 'ivEditAdd'");
    // viewLast is a plain View field, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_last, "field 'viewLast'");
    target.viewLast = view;
  }

  /**
   * Clears the same fields that bind set, so the holder no longer refers to the row views.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.ivPhoto = null;
    target.tv_name = null;
    target.car_type = null;
    target.tv_companyName = null;
    target.tvPriceValue = null;
    target.tv_rijun = null;
    target.ivEditSubtract = null;
    target.tvEditBuyNumber = null;
    target.ivEditAdd = null;
    target.viewLast = null;
  }
}
