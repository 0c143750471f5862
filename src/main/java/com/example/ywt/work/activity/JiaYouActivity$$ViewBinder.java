/*
 * Copies the views of JiaYouActivity's layout into that activity's public fields, and clears them
 * again. bind looks up each of the twelve ids in source through the Finder, casts the view to the
 * field's declared type and stores it on target. unbind sets the same twelve fields back to null.
 * Adding a bound field to the activity means adding a lookup here in bind and a reset in unbind.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class JiaYouActivity$$ViewBinder<T extends JiaYouActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description when the layout lacks an id, so a missing
     * view stops binding at that point rather than leaving a null field. castView then converts
     * the view to the field's type. The pairs follow the order in which the fields are declared.
     */
    @Override
    public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R
                .id.smartRefreshLayout, "field 'smartRefreshLayout'");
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
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    }

    /**
     * Only drops the field references so the views can go away with the layout. Listeners that the
     * activity registered on those views are not removed here.
     */
    @Override
    public void  unbind(T target) {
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
