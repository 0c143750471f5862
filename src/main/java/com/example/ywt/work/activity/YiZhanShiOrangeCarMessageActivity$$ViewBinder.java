/*
 * Binds the eight annotated view fields of YiZhanShiOrangeCarMessageActivity to views looked up by
 * id in the given source, and clears them again on unbind. bind handles each field in two steps:
 * it finds the required view by id, then casts it to the field's declared type. The quoted field
 * name is passed along to label any lookup or cast error. unbind nulls the same eight fields, so
 * the target no longer holds those view references.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;

public class YiZhanShiOrangeCarMessageActivity$$ViewBinder<T extends YiZhanShiOrangeCarMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats an id missing from the layout as an error rather than returning
        // null, so every field is set once bind completes.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.et_usecarname, "field 'etUsecarname'");
        target.etUsecarname = finder.castView(view, R.id.et_usecarname, "field 'etUsecarname'");
        view = finder.findRequiredView(source, R.id.ycrsjh, "field 'ycrsjh'");
        target.ycrsjh = finder.castView(view, R.id.ycrsjh, "field 'ycrsjh'");
        view = finder.findRequiredView(source, R.id.ycsy, "field 'ycsy'");
        target.ycsy = finder.castView(view, R.id.ycsy, "field 'ycsy'");
        view = finder.findRequiredView(source, R.id.cv_ks_sj, "field 'cvKsSj'");
        target.cvKsSj = finder.castView(view, R.id.cv_ks_sj, "field 'cvKsSj'");
        view = finder.findRequiredView(source, R.id.cv_ycsc, "field 'cvYcSc'");
        target.cvYcSc = finder.castView(view, R.id.cv_ycsc, "field 'cvYcSc'");
        view = finder.findRequiredView(source, R.id.cv_js_sc, "field 'cv_js_sc'");
        target.cv_js_sc = finder.castView(view, R.id.cv_js_sc, "field 'cv_js_sc'");
        view = finder.findRequiredView(source, R.id.remarksEdit, "field 'remarksEdit'");
        target.remarksEdit = finder.castView(view, R.id.remarksEdit, "field 'remarksEdit'");
    }

    @Override
    public void unbind(T target) {
        // These are the same eight fields that bind sets, so after this call none of the target's
        // bound views are referenced through them.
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
