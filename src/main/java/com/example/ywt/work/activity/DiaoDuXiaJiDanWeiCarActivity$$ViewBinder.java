/*
 * Binds the nine views of the car-dispatch selection screen into the activity's public fields and
 * attaches click listeners to the two selectable rows; unbind nulls the same fields.
 */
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
        // Each lookup fails through ButterKnife's finder if the id is absent from source, so the
        // layout must contain all nine ids.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleBar) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.tv_bumen, "field 'tvBumen'");
        target.tvBumen = (TextView) finder.castView(view, R.id.tv_bumen, "field 'tvBumen'");
        view = (View) finder.findRequiredView(source, R.id.tv_use_car_bumen, "field 'tvUseCarBumen'");
        target.tvUseCarBumen = (TextView) finder.castView(view, R.id.tv_use_car_bumen, "field 'tvUseCarBumen'");
        view = (View) finder.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon'");
        target.ivRightIcon = (ImageView) finder.castView(view, R.id.iv_right_icon, "field 'ivRightIcon'");
        // For the two clickable rows, the description names both the field and onViewClicked, so a
        // missing view's error covers both uses. The listener is attached right after the cast and
        // receives this binder and the target.
        view = (View) finder.findRequiredView(source, R.id.cheliangshenqing2, "field 'cheliangshenqing2' and method 'onViewClicked'");
        target.cheliangshenqing2 = (RelativeLayout) finder.castView(view, R.id.cheliangshenqing2, "field 'cheliangshenqing2'");
        view.setOnClickListener(new DispatchCarClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_cl, "field 'tvCl'");
        target.tvCl = (TextView) finder.castView(view, R.id.tv_cl, "field 'tvCl'");
        view = (View) finder.findRequiredView(source, R.id.tv_use_car, "field 'tvUseCar'");
        target.tvUseCar = (TextView) finder.castView(view, R.id.tv_use_car, "field 'tvUseCar'");
        view = (View) finder.findRequiredView(source, R.id.iv_right_icon2, "field 'ivRightIcon2'");
        target.ivRightIcon2 = (ImageView) finder.castView(view, R.id.iv_right_icon2, "field 'ivRightIcon2'");
        view = (View) finder.findRequiredView(source, R.id.rl_cl, "field 'rlCl' and method 'onViewClicked'");
        target.rlCl = (RelativeLayout) finder.castView(view, R.id.rl_cl, "field 'rlCl'");
        view.setOnClickListener(new DispatchCarViewClickListener(this, target));
    }

    /**
     * Clears only the fields; the listeners set in bind stay on the views.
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
