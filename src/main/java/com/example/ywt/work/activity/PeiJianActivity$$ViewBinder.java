/*
 * Fills the view fields of a PeiJianActivity from the views in its layout, and clears them again
 * when the binding ends. bind looks up each id through the ButterKnife Finder and casts the result
 * to the type of the matching field. unbind sets the same nineteen fields back to null, so the two
 * methods must always list the same fields.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

/**
 * Generic over T, so the same binder also serves subclasses of PeiJianActivity; it writes their
 * inherited public fields directly.
 */
public class PeiJianActivity$$ViewBinder<T extends PeiJianActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One View local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // findRequiredView fails with an error quoting the description string when the id is
        // absent from source, so a layout missing any of these ids stops binding instead of
        // leaving a field null.
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        // castView converts the found view to the declared field type; a view of another type
        // under this id fails here with the same description.
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
        view = finder.findRequiredView(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar'");
        target.ivShopcar = finder.castView(view, R.id.iv_shopcar, "field 'ivShopcar'");
        view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
        target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");
        view = finder.findRequiredView(source, R.id.iv_diqu, "field 'ivDiqu'");
        target.ivDiqu = finder.castView(view, R.id.iv_diqu, "field 'ivDiqu'");
        view = finder.findRequiredView(source, R.id.ll_diqu, "field 'llDiqu'");
        target.llDiqu = finder.castView(view, R.id.ll_diqu, "field 'llDiqu'");
        view = finder.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing'");
        target.tvChexing = finder.castView(view, R.id.tv_chexing, "field 'tvChexing'");
        view = finder.findRequiredView(source, R.id.iv_chexing, "field 'ivChexing'");
        target.ivChexing = finder.castView(view, R.id.iv_chexing, "field 'ivChexing'");
        view = finder.findRequiredView(source, R.id.ll_chexing, "field 'llChexing'");
        target.llChexing = finder.castView(view, R.id.ll_chexing, "field 'llChexing'");
        view = finder.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'");
        target.tvJiage = finder.castView(view, R.id.tv_jiage, "field 'tvJiage'");
        view = finder.findRequiredView(source, R.id.iv_jiage, "field 'ivJiage'");
        target.ivJiage = finder.castView(view, R.id.iv_jiage, "field 'ivJiage'");
        view = finder.findRequiredView(source, R.id.ll_jiage, "field 'llJiage'");
        target.llJiage = finder.castView(view, R.id.ll_jiage, "field 'llJiage'");
        view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
        target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
        view = finder.findRequiredView(source, R.id.iv_pinpai, "field 'ivPinpai'");
        target.ivPinpai = finder.castView(view, R.id.iv_pinpai, "field 'ivPinpai'");
        view = finder.findRequiredView(source, R.id.ll_pinpai, "field 'llPinpai'");
        target.llPinpai = finder.castView(view, R.id.ll_pinpai, "field 'llPinpai'");
        // llSelect is the anchor for every popup the activity opens, so the layout must contain
        // it.
        view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
        target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    }

    /**
     * Called when the binding is released; dropping the references lets the views be collected
     * while the target object lives on.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound, one line each; a field added to
        // bind needs a matching line here.
        target.titlebar = null;
        target.rvChexing = null;
        target.smartRefreshLayout = null;
        target.etInput = null;
        target.ivShopcar = null;
        target.tvDiqu = null;
        target.ivDiqu = null;
        target.llDiqu = null;
        target.tvChexing = null;
        target.ivChexing = null;
        target.llChexing = null;
        target.tvJiage = null;
        target.ivJiage = null;
        target.llJiage = null;
        target.tvPinpai = null;
        target.ivPinpai = null;
        target.llPinpai = null;
        target.llSelect = null;
        target.btnSearch = null;
    }
}
