/*
 * Fills the eleven view fields of a NewShoppingCarAdapter2.ChildViewHolder from a child row's view
 * tree through ButterKnife, and clears them again. bind looks up each id with findRequiredView,
 * which fails with the quoted field description when the id is absent, and castView then gives the
 * view the field's declared type. unbind sets every field to null so the holder no longer
 * references the row's views.
 */
package com.example.ywt.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class NewShoppingCarAdapter2$ChildViewHolder$$ViewBinder<T extends NewShoppingCarAdapter2.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root that ChildViewHolder's constructor passes to ButterKnife.bind, so every
   * id here must exist in the old_shopping_child layout that getChildView inflates.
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
    view = finder.findRequiredView(source, R.id.tvPriceValue, "field 'tvPriceValue'");
    target.tvPriceValue = finder.castView(view, R.id.tvPriceValue, "field 'tvPriceValue'");
    view = finder.findRequiredView(source, R.id.tv_rijun, "field 'tv_rijun'");
    target.tv_rijun = finder.castView(view, R.id.tv_rijun, "field 'tv_rijun'");
    view = finder.findRequiredView(source, R.id.iv_edit_subtract, "field 'ivEditSubtract'");
    target.ivEditSubtract = finder.castView(view, R.id.iv_edit_subtract, "field 'ivEditSubtract'");
    view = finder.findRequiredView(source, R.id.tvEditBuyNumber, "field 'tvEditBuyNumber'");
    target.tvEditBuyNumber = finder.castView(view, R.id.tvEditBuyNumber, "field 'tvEditBuyNumber'");
    view = finder.findRequiredView(source, R.id.iv_edit_add, "field 'ivEditAdd'");
    target.ivEditAdd = finder.castView(view, R.id.iv_edit_add, "field 'ivEditAdd'");
    // viewLast is declared as a plain View, so the found view is assigned directly without a
    // castView step.
    view = finder.findRequiredView(source, R.id.view_last, "field 'viewLast'");
    target.viewLast = view;
  }

  /**
   * Nulls the same eleven fields that bind filled, so a released holder keeps no reference to the
   * row.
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
