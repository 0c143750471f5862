/*
 * Binds the twelve view fields of the insurance search screen to their views in the layout and
 * clears them again. bind fills each field from the layout source, and unbind sets the same fields
 * back to null, so the two methods must list the same fields. Adding a bound field to the activity
 * means adding it to both.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class BaoXianActivity$$ViewBinder<T extends com.example.ywt.work.activity.BaoXianActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, which throws rather than returning null when the
     * id is absent, so a layout missing any of these ids fails at bind time. The quoted text names
     * the field for that error message. castView then casts to the field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single local view is reused for every lookup; only the field assignment keeps each
        // result.
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");

        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");

        view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");

        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");

        view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
        target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");

        view = finder.findRequiredView(source, R.id.iv_diqu, "field 'ivDiqu'");
        target.ivDiqu = finder.castView(view, R.id.iv_diqu, "field 'ivDiqu'");

        view = finder.findRequiredView(source, R.id.ll_diqu, "field 'llDiqu'");
        target.llDiqu = finder.castView(view, R.id.ll_diqu, "field 'llDiqu'");

        view = finder.findRequiredView(source, R.id.tv_jiayougongsi, "field 'tvJiayougongsi'");
        target.tvJiayougongsi = finder.castView(view, R.id.tv_jiayougongsi, "field 'tvJiayougongsi'");

        view = finder.findRequiredView(source, R.id.iv_jiayougongsi, "field 'ivJiayougongsi'");
        target.ivJiayougongsi = finder.castView(view, R.id.iv_jiayougongsi, "field 'ivJiayougongsi'");

        view = finder.findRequiredView(source, R.id.ll_jiayougongsi, "field 'llJiayougongsi'");
        target.llJiayougongsi = finder.castView(view, R.id.ll_jiayougongsi, "field 'llJiayougongsi'");

        view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
        target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");

        // btnSearch is declared as a TextView, so the view with id btn_search must be a TextView
        // or subclass, or the cast fails.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity stops holding views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.titlebar = null;
        target.etInput = null;
        target.rvChexing = null;
        target.smartRefreshLayout = null;
        target.tvDiqu = null;
        target.ivDiqu = null;
        target.llDiqu = null;
        target.tvJiayougongsi = null;
        target.ivJiayougongsi = null;
        target.llJiayougongsi = null;
        target.llSelect = null;
        target.btnSearch = null;
    }
}
