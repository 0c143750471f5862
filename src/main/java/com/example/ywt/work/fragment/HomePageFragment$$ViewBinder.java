/*
 * Connects HomePageFragment's title bar, voice icon, tab strip, view pager and text view to their
 * layout ids through Butter Knife. bind finds each required view in source and casts it to the
 * declared field type. unbind sets all five fields back to null.
 */
package com.example.ywt.work.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.Util;
import com.google.android.material.tabs.TabLayout;

// Generated code from Butter Knife. Do not modify!
public class HomePageFragment$$ViewBinder<T extends com.example.ywt.work.fragment.HomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'iv_voice'");
    target.iv_voice = finder.castView(view, R.id.iv_voice, "field 'iv_voice'");
    // The field refuelListTablayout is bound from the id dirver_appcompateff_tablayout, and the
    // next lookup binds refuelListViewpager from dirver_appcompateff_viewpager. The cast follows
    // the field type, so tv_text becomes a Util.
    view = finder.findRequiredView(source, R.id.dirver_appcompateff_tablayout, "field 'refuelListTablayout'");
    target.refuelListTablayout = finder.castView(view, R.id.dirver_appcompateff_tablayout, "field 'refuelListTablayout'");
    view = finder.findRequiredView(source, R.id.dirver_appcompateff_viewpager, "field 'refuelListViewpager'");
    target.refuelListViewpager = finder.castView(view, R.id.dirver_appcompateff_viewpager, "field 'refuelListViewpager'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.iv_voice = null;
    target.refuelListTablayout = null;
    target.refuelListViewpager = null;
    target.tvText = null;
  }
}
