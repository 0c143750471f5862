package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the eight annotated fields. mileage and remarks are looked up by the activity itself.
 */
public class YiZhanShiOrangeCarMessageActivity$$ViewBinder<T extends YiZhanShiOrangeCarMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout lacks the view. The quoted field name is used in
        // that error.
        view = finder.findRequiredView(source, 2131231909, "field 'titleBar'");
        target.titleBar = finder.castView(view, 2131231909, "field 'titleBar'");
        view = finder.findRequiredView(source, 2131231231, "field 'etUsecarname'");
        target.etUsecarname = finder.castView(view, 2131231231, "field 'etUsecarname'");
        view = finder.findRequiredView(source, 2131232231, "field 'ycrsjh'");
        target.ycrsjh = finder.castView(view, 2131232231, "field 'ycrsjh'");
        view = finder.findRequiredView(source, 2131232232, "field 'ycsy'");
        target.ycsy = finder.castView(view, 2131232232, "field 'ycsy'");
        view = finder.findRequiredView(source, 2131231074, "field 'cvKsSj'");
        target.cvKsSj = finder.castView(view, 2131231074, "field 'cvKsSj'");
        view = finder.findRequiredView(source, 2131231131, "field 'cvYcSc'");
        target.cvYcSc = finder.castView(view, 2131231131, "field 'cvYcSc'");
        view = finder.findRequiredView(source, 2131231055, "field 'cv_js_sc'");
        target.cv_js_sc = finder.castView(view, 2131231055, "field 'cv_js_sc'");
        view = finder.findRequiredView(source, 2131231671, "field 'remarksEdit'");
        target.remarksEdit = finder.castView(view, 2131231671, "field 'remarksEdit'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields set in bind, so the views are not held after unbind.
        target.titleBar = null;
        target.etUsecarname = null;
        target.ycrsjh = null;
        target.ycsy = null;
        target.cvKsSj = null;
        target.cvYcSc = null;
        target.cv_js_sc = null;
        target.remarksEdit = null;
    }
}
