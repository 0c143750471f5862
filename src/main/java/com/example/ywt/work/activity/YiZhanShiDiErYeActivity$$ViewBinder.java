/*
 * Binds the seven views of the second one-stop-travel page into the activity's public fields, and
 * releases them again. bind looks up each required view by id, casts it to the field's declared
 * type and assigns it. The submit bar also gets a YiZhanShiDiErYeClickListener that holds this
 * binder and the target. unbind nulls the same seven fields, so the activity stops referencing its
 * views.
 */
package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.YiZhanShiDiErYeClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class YiZhanShiDiErYeActivity$$ViewBinder<T extends com.example.ywt.work.activity.YiZhanShiDiErYeActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string is only used in ButterKnife's error when the layout lacks the id
        // or the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.cv_name, "field 'cvName'");
        target.cvName = finder.castView(view, R.id.cv_name, "field 'cvName'");
        view = finder.findRequiredView(source, R.id.cv_car_type, "field 'cvCarType'");
        target.cvCarType = finder.castView(view, R.id.cv_car_type, "field 'cvCarType'");
        view = finder.findRequiredView(source, R.id.cv_sfzh, "field 'cvSfzh'");
        target.cvSfzh = finder.castView(view, R.id.cv_sfzh, "field 'cvSfzh'");
        view = finder.findRequiredView(source, R.id.rv_xingcheng, "field 'rvXingcheng'");
        target.rvXingcheng = finder.castView(view, R.id.rv_xingcheng, "field 'rvXingcheng'");
        // The description names both the field and onViewClicked because this one view is bound as
        // a field and also wired as the click source.
        view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
        target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'");
        ((View) view).setOnClickListener(new YiZhanShiDiErYeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
        target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    }

    @Override
    public void unbind(T target) {

        // Every field set in bind is nulled here, one for one.
        target.titlebar = null;
        target.cvName = null;
        target.cvCarType = null;
        target.cvSfzh = null;
        target.rvXingcheng = null;
        target.tijiao = null;
        target.btn_add = null;

    }
}
