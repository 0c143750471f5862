/*
 * Wires the rental screen's layout views into the activity's fields for ButterKnife, and clears
 * those fields again when the screen is torn down. bind runs one lookup-and-cast per field, and
 * unbind nulls the same nine fields.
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

public class YiZhanShiZuCheActivity$$ViewBinder<T extends YiZhanShiZuCheActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, because each view is assigned to its
        // field straight after being found.
        View view;
        // findRequiredView fails with the quoted field description if the id is not in the layout,
        // so a missing view stops binding here rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        // castView converts the found view to the field's declared type; a view of the wrong class
        // fails here and names the same field.
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
        target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");
        view = finder.findRequiredView(source, R.id.iv_diqu, "field 'ivDiqu'");
        target.ivDiqu = finder.castView(view, R.id.iv_diqu, "field 'ivDiqu'");
        view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
        target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every view reference lets the destroyed views be collected even while the
        // activity object is still referenced.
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
