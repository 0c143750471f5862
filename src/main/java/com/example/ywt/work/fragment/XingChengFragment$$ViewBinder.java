/*
 * Connects XingChengFragment's rvXingcheng and smartRefreshLayout fields to the views of its
 * layout by id, and clears them again on unbind.
 */
package com.example.ywt.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XingChengFragment$$ViewBinder<T extends XingChengFragment> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given field description when the id is not in the
        // layout. A missing view therefore shows up at bind time, not later as a null field.
        View view = (View) finder.findRequiredView(source, R.id.rv_xingcheng, "field 'rvXingcheng'");
        target.rvXingcheng = (RecyclerView) finder.castView(view, R.id.rv_xingcheng, "field 'rvXingcheng'");
        View view2 = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view2, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        // Clearing both references means the fragment no longer holds its old views after they are
        // unbound.
        target.rvXingcheng = null;
        target.smartRefreshLayout = null;
    }
}
