/*
 * ButterKnife binder for DiQuSelectActivity. bind looks up the title bar and the area list by id
 * in source and casts them into the target's fields, failing with the named field if either view
 * is missing; unbind sets both fields back to null.
 */
package com.example.ywt.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;

public class DiQuSelectActivity$$ViewBinder<T extends DiQuSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = (TitleBar) finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = (View) finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = (RecyclerView) finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
    }

    @Override public void unbind(T target) {
        target.titlebar = null;
        target.rvChexing = null;
    }
}
