/*
 * Fills a shopping-cart group (store) holder with its four views by id. unbind later nulls them,
 * and a missing id makes bind fail with the field description.
 */
package com.example.ywt.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.umcrash.R;

public class NewShoppingCarAdapter$GroupViewHolder$$ViewBinder<T extends NewShoppingCarAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_storeName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_storeName, "field 'tvStoreName'");
    // ll is a RelativeLayout field, and castView gives the found view that type.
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
