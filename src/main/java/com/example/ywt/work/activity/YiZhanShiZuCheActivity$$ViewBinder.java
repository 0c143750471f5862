package com.example.ywt.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YiZhanShiZuCheActivity$$ViewBinder<T extends YiZhanShiZuCheActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with this description in its message, if the layout lacks the
        // view. Every field here is required, so the layout must contain all nine views.
        view = finder.findRequiredView(source, 2131231911, "field 'titlebar'");
        target.titlebar = finder.castView(view, 2131231911, "field 'titlebar'");
        view = finder.findRequiredView(source, 2131231999, "field 'tvDiqu'");
        target.tvDiqu = finder.castView(view, 2131231999, "field 'tvDiqu'");
        view = finder.findRequiredView(source, 2131231333, "field 'ivDiqu'");
        target.ivDiqu = finder.castView(view, 2131231333, "field 'ivDiqu'");
        view = finder.findRequiredView(source, 2131231489, "field 'llSelect'");
        target.llSelect = finder.castView(view, 2131231489, "field 'llSelect'");
        view = finder.findRequiredView(source, 2131231217, "field 'etInput'");
        target.etInput = finder.castView(view, 2131231217, "field 'etInput'");
        view = finder.findRequiredView(source, 2131230876, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, 2131230876, "field 'btnSearch'");
        view = finder.findRequiredView(source, 2131231507, "field 'llTop'");
        target.llTop = finder.castView(view, 2131231507, "field 'llTop'");
        view = finder.findRequiredView(source, 2131231749, "field 'rvChexing'");
        target.rvChexing = finder.castView(view, 2131231749, "field 'rvChexing'");
        view = finder.findRequiredView(source, 2131231853, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, 2131231853, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference set in bind, so the activity holds no views after unbinding.
        // Keep this list matching the fields in bind.
        target.titlebar = null;
        target.tvDiqu = null;
        target.ivDiqu = null;
        target.llSelect = null;
        target.etInput = null;
        target.btnSearch = null;
        target.llTop = null;
        target.rvChexing = null;
        target.smartRefreshLayout = null;
    }
}
