/*
 * Binds the four fields of NewShoppingCarAdapter2.GroupViewHolder from a group row through
 * ButterKnife and clears them again. Each id must be present in the row, or findRequiredView fails
 * naming the field, and castView gives the field its declared type; unbind nulls all four.
 */
package com.example.ywt.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class NewShoppingCarAdapter2$GroupViewHolder$$ViewBinder<T extends NewShoppingCarAdapter2.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_storeName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_storeName, "field 'tvStoreName'");
    // ll is the row area that getGroupView gives a ShopSelectClick listener.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_select_driver, "field 'tv_select_driver'");
    target.tv_select_driver = finder.castView(view, R.id.tv_select_driver, "field 'tv_select_driver'");
  }

  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.tvStoreName = null;
    target.ll = null;
    target.tv_select_driver = null;
  }
}
