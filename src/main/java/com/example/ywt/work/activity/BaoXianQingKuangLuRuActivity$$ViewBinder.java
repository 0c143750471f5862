/*
 * Connects the insurance entry screen's fields to the views in its layout and attaches click
 * listeners, in the ButterKnife ViewBinder form. bind resolves each id from source through the
 * finder, casts the view to the field's type and stores it on the target. Five of those views also
 * get a listener built from this binder and the target. unbind sets the same thirteen fields back
 * to null, so the activity no longer holds the views.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.BaoXianActivityClickListener;
import app.ui.listener.BaoXianBinderClickListener;
import app.ui.listener.BaoXianViewClickListener;
import app.ui.listener.BaoXianEndTimeClickListener;
import app.ui.listener.BaoXianInvoicePhotoClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

public class BaoXianQingKuangLuRuActivity$$ViewBinder<T extends BaoXianQingKuangLuRuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView result is cast and stored
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is not found in
        // source, so every one of these views must exist in the layout. castView likewise reports
        // the field if the view has a different type.
        view = (View) finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
        target.toobar = (TitleBar) finder.castView(view, R.id.toobar, "field 'toobar'");
        view = (View) finder.findRequiredView(source, R.id.cv_cc_code, "field 'cvCcCode'");
        target.cvCcCode = (CustomInputView) finder.castView(view, R.id.cv_cc_code, "field 'cvCcCode'");
        view = (View) finder.findRequiredView(source, R.id.cv_jq_ed, "field 'cv_jq_ed'");
        target.cv_jq_ed = (CustomInputView) finder.castView(view, R.id.cv_jq_ed, "field 'cv_jq_ed'");
        view = (View) finder.findRequiredView(source, R.id.cv_cc_price, "field 'cvCcPrice'");
        target.cvCcPrice = (CustomInputView) finder.castView(view, R.id.cv_cc_price, "field 'cvCcPrice'");
        view = (View) finder.findRequiredView(source, R.id.cv_jq_code, "field 'cvJqCode'");
        target.cvJqCode = (CustomInputView) finder.castView(view,
                R.id.cv_jq_code, "field 'cvJqCode'");
        view = (View) finder.findRequiredView(source, R.id.cv_jq_price, "field 'cvJqPrice'");
        target.cvJqPrice = (CustomInputView) finder.castView(view, R.id.cv_jq_price, "field 'cvJqPrice'");
        view = (View) finder.findRequiredView(source, R.id.cv_syx_code, "field 'cvSyxCode'");
        target.cvSyxCode = (CustomInputView) finder.castView(view, R.id.cv_syx_code, "field 'cvSyxCode'");
        view = (View) finder.findRequiredView(source, R.id.rv_syx, "field 'rvSyx'");
        target.rvSyx = (RecyclerView) finder.castView(view, R.id.rv_syx, "field 'rvSyx'");
        // From here on, the five clickable views are handled. After the field is stored, the same
        // view gets its own listener class, and each listener is built with this binder and the
        // target activity.
        view = (View) finder.findRequiredView(source, R.id.cv_start_time, "field 'cvStartTime' and method 'onViewClicked'");
        target.cvStartTime = (CustomInputView) finder.castView(view, R.id.cv_start_time, "field 'cvStartTime'");
        view.setOnClickListener(new BaoXianViewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.cv_end_time,
                "field 'cvEndTime' and method 'onViewClicked'");
        target.cvEndTime = (CustomInputView) finder.castView(view, R.id.cv_end_time, "field 'cvEndTime'");
        view.setOnClickListener(new BaoXianEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_bd1, "field 'ivBd1' and method 'onViewClicked'");
        target.ivBd1 = (ImageView) finder.castView(view, R.id.iv_bd1, "field 'ivBd1'");
        view.setOnClickListener(new BaoXianInvoicePhotoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_bd2, "field 'ivBd2' and method 'onViewClicked'");
        target.ivBd2 = (ImageView) finder.castView(view, R.id.iv_bd2, "field 'ivBd2'");
        view.setOnClickListener(new BaoXianActivityClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_bd3, "field 'ivBd3' and method 'onViewClicked'");
        target.ivBd3 = (ImageView) finder.castView(view, R.id.iv_bd3, "field 'ivBd3'");
        view.setOnClickListener(new BaoXianBinderClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.toobar = null;
        target.cvCcCode = null;
        target.cv_jq_ed = null;
        target.cvCcPrice = null;
        target.cvJqCode = null;
        target.cvJqPrice = null;
        target.cvSyxCode = null;
        target.rvSyx = null;
        target.cvStartTime = null;
        target.cvEndTime = null;
        target.ivBd1 = null;
        target.ivBd2 = null;
        target.ivBd3 = null;
    }
}
