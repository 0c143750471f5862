package com.example.ywt.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.ApprovListClickListener;
import app.ui.listener.ApprovListClickListener2;
import app.ui.listener.ApprovListDebounceClickListener;
import app.ui.listener.ApprovListDebounceClickListener2;
import app.ui.listener.ApprovListSecondClickListener;

import butterknife.ButterKnife;

public class ApprovListActivity$$ViewBinder<T extends ApprovListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required, so a layout missing any of these ids fails binding.
        // The same id must be passed to findRequiredView and castView.
        view = (View) finder.findRequiredView(source, 2131232141, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, 2131232141, "field 'tvType'");
        view = (View) finder.findRequiredView(source, 2131231394, "field 'ivType'");
        target.ivType = (ImageView) finder.castView(view, 2131231394, "field 'ivType'");
        view = (View) finder.findRequiredView(source, 2131231510, "field 'llType' and method 'onViewClicked'");
        target.llType = (LinearLayout) finder.castView(view, 2131231510, "field 'llType'");
        // Listeners go on the containers, not on the text or icon inside them, so a tap anywhere
        // in a container counts.
        view.setOnClickListener(new ApprovListClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131232120, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, 2131232120, "field 'tvState'");
        view = (View) finder.findRequiredView(source, 2131231389, "field 'ivState'");
        target.ivState = (ImageView) finder.castView(view, 2131231389, "field 'ivState'");
        view = (View) finder.findRequiredView(source, 2131231500, "field 'llState' and method 'onViewClicked'");
        target.llState = (LinearLayout) finder.castView(view, 2131231500, "field 'llState'");
        view.setOnClickListener(new ApprovListClickListener2(this, target));
        view = (View) finder.findRequiredView(source, 2131232119, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, 2131232119, "field 'tvStartTime'");
        view = (View) finder.findRequiredView(source, 2131231388, "field 'ivStartTime'");
        target.ivStartTime = (ImageView) finder.castView(view, 2131231388, "field 'ivStartTime'");
        view = (View) finder.findRequiredView(source, 2131231499, "field 'llStartTime' and method 'onViewClicked'");
        target.llStartTime = (LinearLayout) finder.castView(view, 2131231499, "field 'llStartTime'");
        view.setOnClickListener(new ApprovListDebounceClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131232009, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, 2131232009, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, 2131231340, "field 'ivEndTime'");
        target.ivEndTime = (ImageView) finder.castView(view, 2131231340, "field 'ivEndTime'");
        view = (View) finder.findRequiredView(source, 2131231455, "field 'llEndTime' and method 'onViewClicked'");
        target.llEndTime = (LinearLayout) finder.castView(view, 2131231455, "field 'llEndTime'");
        view.setOnClickListener(new ApprovListDebounceClickListener2(this, target));
        view = (View) finder.findRequiredView(source, 2131231217, "field 'etInput'");
        target.etInput = (EditText) finder.castView(view, 2131231217, "field 'etInput'");
        view = (View) finder.findRequiredView(source, 2131230876, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (TextView) finder.castView(view, 2131230876, "field 'btnSearch'");
        // titleBar, recyclerView and refreshLayout are not bound here. The activity looks them up
        // itself in initView2.
        view.setOnClickListener(new ApprovListSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131231489, "field 'll_select'");
        target.ll_select = (LinearLayout) finder.castView(view, 2131231489, "field 'll_select'");
        view = (View) finder.findRequiredView(source, 2131231488, "field 'll_search'");
        target.ll_search = (RelativeLayout) finder.castView(view, 2131231488, "field 'll_search'");
    }

    /**
     * Clears every field set in bind so the activity holds none of these views after unbinding.
     * Views the activity looked up itself are left as they are.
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
