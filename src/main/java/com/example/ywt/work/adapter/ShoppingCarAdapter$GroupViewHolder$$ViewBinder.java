/*
 * Binds the three views of a store row (iv_select, tv_store_name and ll) into a GroupViewHolder,
 * casting each one to its field type. unbind sets those three fields back to null.
 */
package com.example.ywt.work.adapter;

import com.example.ywt.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ShoppingCarAdapter$GroupViewHolder$$ViewBinder<T extends ShoppingCarAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    // ll is the area that getGroupView gives the shop-select click listener.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override
  public void unbind(T target) {
    target.ivSelect = null;
    target.tvStoreName = null;
    target.ll = null;
  }
}
