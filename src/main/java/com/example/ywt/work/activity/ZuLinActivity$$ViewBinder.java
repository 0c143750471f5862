/*
 * Connects the four views of ZuLinActivity's layout to its fields and releases them again. bind
 * looks each ID up in the source through ButterKnife's Finder, which fails with the quoted field
 * description when a required view is absent, and then casts the view to the field's type. unbind
 * sets the same fields to null.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class ZuLinActivity$$ViewBinder<T extends ZuLinActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refuel_list_tablayout, "field 'refuelListTablayout'");
        target.refuelListTablayout = finder.castView(view, R.id.refuel_list_tablayout, "field 'refuelListTablayout'");
        view = finder.findRequiredView(source, R.id.refuel_list_viewpager, "field 'refuelListViewpager'");
        target.refuelListViewpager = finder.castView(view, R.id.refuel_list_viewpager, "field 'refuelListViewpager'");
        view = finder.findRequiredView(source, R.id.fanhui, "field 'fanhui'");
        target.fanhui = finder.castView(view, R.id.fanhui, "field 'fanhui'");
        view = finder.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao'");
        target.btnTijiao = finder.castView(view, R.id.btn_tijiao, "field 'btnTijiao'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the activity drop its view references once it is unbound.
        target.refuelListTablayout = null;
        target.refuelListViewpager = null;
        target.fanhui = null;
        target.btnTijiao = null;
    }
}
