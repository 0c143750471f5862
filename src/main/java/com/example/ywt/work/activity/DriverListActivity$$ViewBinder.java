/*
 * Connects the driver list screen's layout views to the activity's public fields, and later
 * releases them. bind looks up each id in the source with finder.findRequiredView, casts it with
 * castView and stores it on the target. Each of the four clickable filter rows also gets its own
 * listener class, built from this binder and the target. unbind clears the same sixteen fields
 * that bind assigns. Both methods are reached through ButterKnife's ViewBinder interface.
 */
package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.DriverListBindClickListener;
import app.ui.listener.DriverListClickListener;
import app.ui.listener.DriverListDrivingYearsClickListener;
import app.ui.listener.DriverListStarRatingClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class DriverListActivity$$ViewBinder<T extends DriverListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for every lookup, so each castView and setOnClickListener
    // call acts on the view found just before it.
    View view;
    // The description string is what findRequiredView reports if the layout has no view with this
    // id, so a missing id fails during binding rather than later.
    view = finder.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie'");
    target.tvXingbie = finder.castView(view, R.id.tv_xingbie, "field 'tvXingbie'");
    view = finder.findRequiredView(source, R.id.iv_xingbie, "field 'ivXingbie'");
    target.ivXingbie = finder.castView(view, R.id.iv_xingbie, "field 'ivXingbie'");
    // The description mentions both the field and onViewClicked, but the click wiring below
    // attaches DriverListClickListener, not the activity method.
    view = finder.findRequiredView(source, R.id.ll_xingbie, "field 'llXingbie' and method 'onViewClicked'");
    target.llXingbie = finder.castView(view, R.id.ll_xingbie, "field 'llXingbie'");
    // Each row gets its own listener type (DriverListClickListener here, then Bind, DrivingYears
    // and StarRating for the next rows), each constructed with the binder and the target.
    view.setOnClickListener(new DriverListClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view.setOnClickListener(new DriverListBindClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.iv_age, "field 'ivAge'");
    target.ivAge = finder.castView(view, R.id.iv_age, "field 'ivAge'");
    view = finder.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onViewClicked'");
    target.llAge = finder.castView(view, R.id.ll_age, "field 'llAge'");
    view.setOnClickListener(new DriverListDrivingYearsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_star, "field 'tvStar'");
    target.tvStar = finder.castView(view, R.id.tv_star, "field 'tvStar'");
    view = finder.findRequiredView(source, R.id.iv_star, "field 'ivStar'");
    target.ivStar = finder.castView(view, R.id.iv_star, "field 'ivStar'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'llStar' and method 'onViewClicked'");
    target.llStar = finder.castView(view, R.id.ll_star, "field 'llStar'");
    view.setOnClickListener(new DriverListStarRatingClickListener(this, target));
    // From here on the views are only stored: llSelect, etInput, btnSearch and llSearch get no
    // listener here, and the activity wires the input and the search button itself.
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  @Override
  public void unbind(T target) {
    // unbind sets every field bind assigned back to null, in the same order, so the activity no
    // longer holds references to the views.
    target.tvXingbie = null;
    target.ivXingbie = null;
    target.llXingbie = null;
    target.tvType = null;
    target.ivType = null;
    target.llType = null;
    target.tvAge = null;
    target.ivAge = null;
    target.llAge = null;
    target.tvStar = null;
    target.ivStar = null;
    target.llStar = null;
    target.llSelect = null;
    target.etInput = null;
    target.btnSearch = null;
    target.llSearch = null;
  }
}
