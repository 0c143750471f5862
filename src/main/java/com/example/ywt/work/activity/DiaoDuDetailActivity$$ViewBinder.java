package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

public class DiaoDuDetailActivity$$ViewBinder<T extends DiaoDuDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws at bind time if the view is missing from the inflated layout.
        // Every field listed here therefore has to exist in that layout, or the screen fails on
        // open instead of leaving a null field. The quoted text is used only in that error
        // message.
        view = (View) finder.findRequiredView(source, 2131231132, "field 'cvYcbm'");
        target.cvYcbm = (CustomInputView) finder.castView(view, 2131231132, "field 'cvYcbm'");
        view = (View) finder.findRequiredView(source, 2131231002, "field 'cvCph'");
        target.cvCph = (CustomInputView) finder.castView(view, 2131231002, "field 'cvCph'");
        view = (View) finder.findRequiredView(source, 2131231134, "field 'cvYcr'");
        target.cvYcr = (CustomInputView) finder.castView(view, 2131231134, "field 'cvYcr'");
        view = (View) finder.findRequiredView(source, 2131231135, "field 'cvYcrdh'");
        target.cvYcrdh = (CustomInputView) finder.castView(view, 2131231135, "field 'cvYcrdh'");
        view = (View) finder.findRequiredView(source, 2131231133, "field 'cvYcqy'");
        target.cvYcqy = (CustomInputView) finder.castView(view, 2131231133, "field 'cvYcqy'");
        // cvYcsy is a plain TextView, not a CustomInputView, and so is cvBeizhu. Their casts
        // follow the field types.
        view = (View) finder.findRequiredView(source, 2131232167, "field 'cvYcsy'");
        target.cvYcsy = (TextView) finder.castView(view, 2131232167, "field 'cvYcsy'");
        view = (View) finder.findRequiredView(source, 2131230984, "field 'cvCcrs'");
        target.cvCcrs = (CustomInputView) finder.castView(view, 2131230984, "field 'cvCcrs'");
        view = (View) finder.findRequiredView(source, 2131230985, "field 'cvCcsj'");
        target.cvCcsj = (CustomInputView) finder.castView(view, 2131230985, "field 'cvCcsj'");
        view = (View) finder.findRequiredView(source, 2131231138, "field 'cvYjhcsj'");
        target.cvYjhcsj = (CustomInputView) finder.castView(view, 2131231138, "field 'cvYjhcsj'");
        view = (View) finder.findRequiredView(source, 2131230982, "field 'cvCcdd'");
        target.cvCcdd = (CustomInputView) finder.castView(view, 2131230982, "field 'cvCcdd'");
        view = (View) finder.findRequiredView(source, 2131231080, "field 'cvMdd'");
        target.cvMdd = (CustomInputView) finder.castView(view, 2131231080, "field 'cvMdd'");
        view = (View) finder.findRequiredView(source, 2131231956, "field 'cvBeizhu'");
        target.cvBeizhu = (TextView) finder.castView(view, 2131231956, "field 'cvBeizhu'");
        view = (View) finder.findRequiredView(source, 2131231909, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, 2131231909, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, 2131231323, "field 'ivCar'");
        target.ivCar = (ImageView) finder.castView(view, 2131231323, "field 'ivCar'");
        view = (View) finder.findRequiredView(source, 2131231041, "field 'cvGqf'");
        target.cvGqf = (CustomInputView) finder.castView(view, 2131231041, "field 'cvGqf'");
        view = (View) finder.findRequiredView(source, 2131231021, "field 'cvDqmblc'");
        target.cvDqmblc = (CustomInputView) finder.castView(view, 2131231021, "field 'cvDqmblc'");
        view = (View) finder.findRequiredView(source, 2131231062, "field 'cvJyfy'");
        target.cvJyfy = (CustomInputView) finder.castView(view, 2131231062, "field 'cvJyfy'");
        view = (View) finder.findRequiredView(source, 2131231069, "field 'cvJyss'");
        target.cvJyss = (CustomInputView) finder.castView(view, 2131231069, "field 'cvJyss'");
        view = (View) finder.findRequiredView(source, 2131231058, "field 'cvJsyxm'");
        target.cvJsyxm = (CustomInputView) finder.castView(view, 2131231058, "field 'cvJsyxm'");
        view = (View) finder.findRequiredView(source, 2131231057, "field 'cvJsysjh'");
        target.cvJsysjh = (CustomInputView) finder.castView(view, 2131231057, "field 'cvJsysjh'");
        view = (View) finder.findRequiredView(source, 2131231060, "field 'cvJszh'");
        target.cvJszh = (CustomInputView) finder.castView(view, 2131231060, "field 'cvJszh'");
        view = (View) finder.findRequiredView(source, 2131230989, "field 'cvCksj'");
        target.cvCksj = (CustomInputView) finder.castView(view, 2131230989, "field 'cvCksj'");
        view = (View) finder.findRequiredView(source, 2131231093, "field 'cvRksj'");
        target.cvRksj = (CustomInputView) finder.castView(view, 2131231093, "field 'cvRksj'");
        view = (View) finder.findRequiredView(source, 2131231129, "field 'cvXgxczt'");
        target.cvXgxczt = (CustomInputView) finder.castView(view, 2131231129, "field 'cvXgxczt'");
        view = (View) finder.findRequiredView(source, 2131231140, "field 'cvYxgxc'");
        target.cvYxgxc = (CustomInputView) finder.castView(view, 2131231140, "field 'cvYxgxc'");
    }

    /**
     * Nulls the same fields that bind sets, so the activity no longer holds the destroyed views.
     * Code that touches these fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.cvYcbm = null;
        target.cvCph = null;
        target.cvYcr = null;
        target.cvYcrdh = null;
        target.cvYcqy = null;
        target.cvYcsy = null;
        target.cvCcrs = null;
        target.cvCcsj = null;
        target.cvYjhcsj = null;
        target.cvCcdd = null;
        target.cvMdd = null;
        target.cvBeizhu = null;
        target.titleBar = null;
        target.ivCar = null;
        target.cvGqf = null;
        target.cvDqmblc = null;
        target.cvJyfy = null;
        target.cvJyss = null;
        target.cvJsyxm = null;
        target.cvJsysjh = null;
        target.cvJszh = null;
        target.cvCksj = null;
        target.cvRksj = null;
        target.cvXgxczt = null;
        target.cvYxgxc = null;
    }

}
