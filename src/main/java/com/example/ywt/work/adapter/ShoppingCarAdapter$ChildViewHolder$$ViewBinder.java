package com.example.ywt.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds each ChildViewHolder field by id. findRequiredView fails with the given field description
 * if the layout lacks that id, and castView checks that the view has the field's type.
 */
public class ShoppingCarAdapter$ChildViewHolder$$ViewBinder<T extends ShoppingCarAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231380, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, 2131231380, "field 'ivSelect'");
    view = finder.findRequiredView(source, 2131231364, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, 2131231364, "field 'ivPhoto'");
    view = finder.findRequiredView(source, 2131232071, "field 'tvName'");
    target.tvName = finder.castView(view, 2131232071, "field 'tvName'");
    view = finder.findRequiredView(source, 2131232092, "field 'tvPriceValue'");
    target.tvPriceValue = finder.castView(view, 2131232092, "field 'tvPriceValue'");
    view = finder.findRequiredView(source, 2131232104, "field 'tv_rijun'");
    target.tv_rijun = finder.castView(view, 2131232104, "field 'tv_rijun'");
    view = finder.findRequiredView(source, 2131231338, "field 'ivEditSubtract'");
    target.ivEditSubtract = finder.castView(view, 2131231338, "field 'ivEditSubtract'");
    view = finder.findRequiredView(source, 2131232006, "field 'tvEditBuyNumber'");
    target.tvEditBuyNumber = finder.castView(view, 2131232006, "field 'tvEditBuyNumber'");
    view = finder.findRequiredView(source, 2131231337, "field 'ivEditAdd'");
    target.ivEditAdd = finder.castView(view, 2131231337, "field 'ivEditAdd'");
    // viewLast is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, 2131232212, "field 'viewLast'");
    target.viewLast = view;
  }

  @Override
  public void unbind(T target) {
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
