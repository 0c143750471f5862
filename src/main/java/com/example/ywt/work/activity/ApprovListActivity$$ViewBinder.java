/*
 * Connects the views of ApprovListActivity's layout to the activity's public fields and attaches
 * click listeners to the four filter rows and the search button. bind looks up each id through the
 * Finder with findRequiredView and then castView, so an id missing from the layout or a view of
 * the wrong class fails at bind time with the quoted field description. unbind later sets the same
 * sixteen fields back to null. The shared generic T lets one binder serve ApprovListActivity and
 * any subclass of it.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.ApprovListClickListener;
import app.ui.listener.ApprovListStateClickListener;
import app.ui.listener.ApprovListDebounceClickListener;
import app.ui.listener.ApprovListEndTimeClickListener;
import app.ui.listener.ApprovListSecondClickListener;

import butterknife.ButterKnife;

public class ApprovListActivity$$ViewBinder<T extends ApprovListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn; a listener must be attached before the next
        // lookup overwrites it.
        View view;
        // Lookup and cast come in pairs: findRequiredView returns a plain View, and castView
        // checks it against the field's declared type using the same id and description.
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
        target.ivType = (ImageView) finder.castView(view, R.id.iv_type, "field 'ivType'");
        // The description names both the field and onViewClicked, so a missing ll_type reports
        // that both depend on this id.
        view = (View) finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = (LinearLayout) finder.castView(view, R.id.ll_type, "field 'llType'");
        // The listener is built with this binder and the bound activity, so it can call back into
        // the target when the type row is tapped.
        view.setOnClickListener(new ApprovListClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = (View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
        target.ivState = (ImageView) finder.castView(view, R.id.iv_state, "field 'ivState'");
        view = (View) finder.findRequiredView(source, R.id.ll_state, "field 'llState' and method 'onViewClicked'");
        target.llState = (LinearLayout) finder.castView(view, R.id.ll_state, "field 'llState'");
        // The state row gets its own listener instance, built the same way as the type row's.
        view.setOnClickListener(new ApprovListStateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime'");
        target.ivStartTime = (ImageView) finder.castView(view, R.id.iv_start_time, "field 'ivStartTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
        target.llStartTime = (LinearLayout) finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
        // The start-time row's listener class is ApprovListDebounceClickListener, unlike the other
        // rows, though it is constructed with the same two arguments.
        view.setOnClickListener(new ApprovListDebounceClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime'");
        target.ivEndTime = (ImageView) finder.castView(view, R.id.iv_end_time, "field 'ivEndTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
        target.llEndTime = (LinearLayout) finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
        view.setOnClickListener(new ApprovListEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = (EditText) finder.castView(view, R.id.et_input, "field 'etInput'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (TextView) finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        // The search button is bound as a TextView, so the layout view must be a TextView or a
        // subclass of it.
        view.setOnClickListener(new ApprovListSecondClickListener(this, target));
        // ll_select and ll_search are bound as fields only; no listener is set on them here.
        view = (View) finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.ll_select = (LinearLayout) finder.castView(view, R.id.ll_select, "field 'll_select'");
        view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        target.ll_search = (RelativeLayout) finder.castView(view, R.id.ll_search, "field 'll_search'");
    }

    /**
     * Every field that bind assigned is nulled, so the activity keeps no view references after
     * unbinding; listeners already set on the views are not removed.
     */
    @Override public void unbind(T target) {
        target.tvType = null;
        target.ivType = null;
        target.llType = null;
        target.tvState = null;
        target.ivState = null;
        target.llState = null;
        target.tvStartTime = null;
        target.ivStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.llEndTime = null;
        target.etInput = null;
        target.btnSearch = null;
        target.ll_select = null;
        target.ll_search = null;
    }
}
