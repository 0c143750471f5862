/*
 * Wires the views of WanShanChuKuXinXiActivity to its fields, following ButterKnife's ViewBinder
 * contract. bind looks up each required view in source, casts it and stores it on target. It also
 * gives the car, driver, dispatch-mode and confirm views a click listener built from this binder
 * and the target. unbind clears the same eight fields.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.Button;

import app.ui.listener.WanShanChuKuClickListener;
import app.ui.listener.WanShanClickListener;
import app.ui.listener.WanShanConfirmClickListener;
import app.ui.listener.WanShanViewClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

public class WanShanChuKuXinXiActivity$$ViewBinder<T extends WanShanChuKuXinXiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup; each listener is attached to the view found just
        // before it.
        View view;
        // findRequiredView fails if the id is absent, so each of these ids must exist in the
        // activity's layout.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph' and method 'onViewClicked'");
        target.cvCph = (CustomInputView) finder.castView(view, R.id.cv_cph, "field 'cvCph'");
        view.setOnClickListener(new WanShanClickListener(this, target));
        view = finder.findRequiredView(source, R.id.cv_jsy, "field 'cvJsy' and method 'onViewClicked'");
        target.cvJsy = (CustomInputView) finder.castView(view, R.id.cv_jsy, "field 'cvJsy'");
        view.setOnClickListener(new WanShanViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.cv_jsyxm, "field 'cvJsyxm'");
        target.cvJsyxm = (CustomInputView) finder.castView(view, R.id.cv_jsyxm, "field 'cvJsyxm'");
        view = finder.findRequiredView(source, R.id.cv_jszh, "field 'cvJszh'");
        target.cvJszh = (CustomInputView) finder.castView(view, R.id.cv_jszh, "field 'cvJszh'");
        view = finder.findRequiredView(source, R.id.cv_sjhm, "field 'cvSjhm'");
        target.cvSjhm = (CustomInputView) finder.castView(view, R.id.cv_sjhm, "field 'cvSjhm'");
        view = finder.findRequiredView(source, R.id.cv_pclx, "field 'cv_pclx' and method 'onViewClicked'");
        target.cv_pclx = (CustomInputView) finder.castView(view, R.id.cv_pclx, "field 'cv_pclx'");
        view.setOnClickListener(new WanShanChuKuClickListener(this, target));
        // setOnClickListener keeps only the last listener set, so the confirm button has just this
        // one handler.
        view = finder.findRequiredView(source, R.id.queding, "field 'queding', method 'onViewClicked', and method 'onViewClicked'");
        target.queding = (Button) finder.castView(view, R.id.queding, "field 'queding'");
        view.setOnClickListener(new WanShanConfirmClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the listeners stay set on the views themselves.
        target.titleBar = null;
        target.cvCph = null;
        target.cvJsy = null;
        target.cvJsyxm = null;
        target.cvJszh = null;
        target.cvSjhm = null;
        target.cv_pclx = null;
        target.queding = null;
    }
}
