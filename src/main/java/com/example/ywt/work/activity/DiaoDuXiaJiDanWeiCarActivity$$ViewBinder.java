package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.DispatchCarClickListener;
import app.ui.listener.DispatchCarViewClickListener;

import butterknife.ButterKnife;

import com.example.ywt.view.TitleBar;
import com.umeng.umcrash.R;

public class DiaoDuXiaJiDanWeiCarActivity$$ViewBinder<T extends DiaoDuXiaJiDanWeiCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleBar) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, 2131231961, "field 'tvBumen'");
        target.tvBumen = (TextView) finder.castView(view, 2131231961, "field 'tvBumen'");
        view = (View) finder.findRequiredView(source, 2131232145, "field 'tvUseCarBumen'");
        target.tvUseCarBumen = (TextView) finder.castView(view, 2131232145, "field 'tvUseCarBumen'");
        view = (View) finder.findRequiredView(source, 2131231376, "field 'ivRightIcon'");
        target.ivRightIcon = (ImageView) finder.castView(view, 2131231376, "field 'ivRightIcon'");
        view = (View) finder.findRequiredView(source, 2131230919, "field 'cheliangshenqing2' and method 'onViewClicked'");
        target.cheliangshenqing2 = (RelativeLayout) finder.castView(view, 2131230919, "field 'cheliangshenqing2'");
        // Only the two rows listed in @OnClick get a listener here. Adding a view to @OnClick
        // needs a matching listener line in bind.
        view.setOnClickListener(new DispatchCarClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131231984, "field 'tvCl'");
        target.tvCl = (TextView) finder.castView(view, 2131231984, "field 'tvCl'");
        view = (View) finder.findRequiredView(source, 2131232144, "field 'tvUseCar'");
        target.tvUseCar = (TextView) finder.castView(view, 2131232144, "field 'tvUseCar'");
        view = (View) finder.findRequiredView(source, 2131231377, "field 'ivRightIcon2'");
        target.ivRightIcon2 = (ImageView) finder.castView(view, 2131231377, "field 'ivRightIcon2'");
        view = (View) finder.findRequiredView(source, 2131231693, "field 'rlCl' and method 'onViewClicked'");
        target.rlCl = (RelativeLayout) finder.castView(view, 2131231693, "field 'rlCl'");
        view.setOnClickListener(new DispatchCarViewClickListener(this, target));
    }

    /**
     * Nulls the fields set in bind. The click listeners attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvBumen = null;
        target.tvUseCarBumen = null;
        target.ivRightIcon = null;
        target.cheliangshenqing2 = null;
        target.tvCl = null;
        target.tvUseCar = null;
        target.ivRightIcon2 = null;
        target.rlCl = null;
    }

}
