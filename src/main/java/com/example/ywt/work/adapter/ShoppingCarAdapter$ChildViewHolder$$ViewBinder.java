/*
 * Binds the nine views of a shopping-cart goods row to the matching fields of a ChildViewHolder,
 * and clears them again. bind finds each id inside source through the Finder and casts the view to
 * the field's type. unbind sets the same nine fields back to null, so the holder no longer points
 * at the row's views.
 */
package com.example.ywt.work.adapter;

import com.example.ywt.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ShoppingCarAdapter$ChildViewHolder$$ViewBinder<T extends ShoppingCarAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is missing from source, and the description string puts
    // the field name in the message; castView uses the same string if the view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price_value, "field 'tvPriceValue'");
    target.tvPriceValue = finder.castView(view, R.id.tv_price_value, "field 'tvPriceValue'");
    view = finder.findRequiredView(source, R.id.tv_rijun, "field 'tv_rijun'");
    target.tv_rijun = finder.castView(view, R.id.tv_rijun, "field 'tv_rijun'");
    view = finder.findRequiredView(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'");
    target.ivEditSubtract = finder.castView(view, R.id.iv_edit_subtract, "field 'ivEditSubtract'");
    view = finder.findRequiredView(source, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'");
    target.tvEditBuyNumber = finder.castView(view, R.id.tv_edit_buy_number, "field 'tvEditBuyNumber'");
    view = finder.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd'");
    target.ivEditAdd = finder.castView(view, R.id.iv_edit_add, "field 'ivEditAdd'");
    // viewLast is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_last, "field 'viewLast'");
    target.viewLast = view;
  }

  @Override
  public void unbind(T target) {
    // Resets every field that bind assigned, in the same order.
    target.ivSelect = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPriceValue = null;
    target.tv_rijun = null;
    target.ivEditSubtract = null;
    target.tvEditBuyNumber = null;
    target.ivEditAdd = null;
    target.viewLast = null;
  }
}
