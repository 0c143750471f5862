/*
 * ButterKnife view binder for NewZuCheActivity. bind looks up each view by id in source, casts it,
 * and assigns it to the matching public field. unbind sets every one of those fields back to null.
 * The fields must stay non-private, because this class writes them directly.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewZuCheActivity$$ViewBinder<T extends NewZuCheActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout. castView fails in the same way when the view has a different type than the
        // field.
        target.titlebar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.etInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
        target.rvChexing = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'"), R.id.rv_chexing, "field 'rvChexing'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.tvDiqu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'"), R.id.tv_diqu, "field 'tvDiqu'");
        target.ivDiqu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_diqu, "field 'ivDiqu'"), R.id.iv_diqu, "field 'ivDiqu'");
        target.llSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'"), R.id.ll_select, "field 'llSelect'");
        target.btnSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'"), R.id.btn_search, "field 'btnSearch'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be collected once the activity is gone. Any use
        // of these fields after unbind sees null.
        target.titlebar = null;
        target.etInput = null;
        target.rvChexing = null;
        target.smartRefreshLayout = null;
        target.tvDiqu = null;
        target.ivDiqu = null;
        target.llSelect = null;
        target.btnSearch = null;
    }
}
