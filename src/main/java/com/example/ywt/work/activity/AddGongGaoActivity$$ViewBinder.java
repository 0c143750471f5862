/*
 * Binds AddGongGaoActivity's views for ButterKnife. bind looks up the title bar and the two
 * RecyclerViews by id in the source and assigns them to the target's public fields, and fails with
 * the named field in its message if a view is missing. unbind sets the same three fields back to
 * null.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.umeng.umcrash.R;

public class AddGongGaoActivity$$ViewBinder<T extends AddGongGaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rv_add_gonggao, "field 'rvAddGonggao'");
        target.rvAddGonggao = finder.castView(view, R.id.rv_add_gonggao, "field 'rvAddGonggao'");
        view = finder.findRequiredView(source, R.id.rv_no_gonggao, "field 'rvNoGonggao'");
        target.rvNoGonggao = finder.castView(view, R.id.rv_no_gonggao, "field 'rvNoGonggao'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.rvAddGonggao = null;
        target.rvNoGonggao = null;
    }
}
