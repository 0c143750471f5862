/*
 * Connects the dispatch fragment's layout to its public view fields and attaches click handlers to
 * six of those views. `bind` handles each id the same way: `findRequiredView` looks it up in
 * `source`, `castView` casts it to the field's type, and the result is assigned on `target`. For
 * the five `ll_*` filter rows and the search button it then sets a listener object built from this
 * binder and the target. `unbind` sets the same 22 fields back to null, so the fragment holds no
 * view references after it runs.
 */
package com.example.ywt.work.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.car.add.DiaoDuClickListener;
import app.car.add.DiaoDuClickListenerFour;
import app.car.add.DiaoDuClickListenerOne;
import app.car.add.DiaoDuClickListenerThree;
import app.car.add.DiaoDuClickListenerTwo;
import app.car.add.DiaoDuAreaClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed on `DiaoDuFragment` subclasses so `bind` can write the fragment's public fields directly,
 * with no reflection.
 */
public class DiaoDuFragment$$ViewBinder<T extends DiaoDuFragment> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // `findRequiredView` fails when the id is absent from `source`, and the quoted description
        // names the field in that error. `castView` then checks that the found view has the
        // field's declared type.
        View view = (View) finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
        target.etCompany = (EditText) finder.castView(view, R.id.et_company, "field 'etCompany'");
        View view2 = (View) finder.findRequiredView(source, R.id.et_ycdw, "field 'etYcdw'");
        target.etYcdw = (EditText) finder.castView(view2, R.id.et_ycdw, "field 'etYcdw'");
        View view3 = (View) finder.findRequiredView(source, R.id.et_car_num, "field 'etCarNum'");
        target.etCarNum = (EditText) finder.castView(view3, R.id.et_car_num, "field 'etCarNum'");
        View view4 = (View) finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = (RecyclerView) finder.castView(view4, R.id.rv_chexing, "field 'rvChexing'");
        View view5 = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view5, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        View view6 = (View) finder.findRequiredView(source, R.id.tv_paiche, "field 'tvPaiche'");
        target.tvPaiche = (TextView) finder.castView(view6, R.id.tv_paiche, "field 'tvPaiche'");
        View view7 = (View) finder.findRequiredView(source, R.id.iv_paiche, "field 'ivPaiche'");
        target.ivPaiche = (ImageView) finder.castView(view7, R.id.iv_paiche, "field 'ivPaiche'");
        // The description names both the field and a method because this view also gets a click
        // listener below. A missing row view would break both the field and its click handling.
        View view8 = (View) finder.findRequiredView(source, R.id.ll_paiche, "field 'llPaiche' and method 'onViewClicked'");
        target.llPaiche = (LinearLayout) finder.castView(view8, R.id.ll_paiche, "field 'llPaiche'");
        // The listener goes on the raw `view8`, which is the same object just cast into
        // `llPaiche`. It is built with the binder and the target so its handler can reach the
        // fragment.
        view8.setOnClickListener(new DiaoDuClickListener(this, target));
        View view9 = (View) finder.findRequiredView(source, R.id.tv_quyu, "field 'tvQuyu'");
        target.tvQuyu = (TextView) finder.castView(view9, R.id.tv_quyu, "field 'tvQuyu'");
        View view10 = (View) finder.findRequiredView(source, R.id.iv_quyu, "field 'ivQuyu'");
        target.ivQuyu = (ImageView) finder.castView(view10, R.id.iv_quyu, "field 'ivQuyu'");
        View view11 = (View) finder.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
        target.llQuyu = (LinearLayout) finder.castView(view11, R.id.ll_quyu, "field 'llQuyu'");
        // The area row gets its own listener class, and the state, start time, end time and search
        // views get theirs below. So each clickable view has one distinct handler object.
        view11.setOnClickListener(new DiaoDuAreaClickListener(this, target));
        View view12 = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view12, R.id.tv_state, "field 'tvState'");
        View view13 = (View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
        target.ivState = (ImageView) finder.castView(view13, R.id.iv_state, "field 'ivState'");
        View view14 = (View) finder.findRequiredView(source, R.id.ll_state, "field 'llState' and method 'onViewClicked'");
        target.llState = (LinearLayout) finder.castView(view14, R.id.ll_state, "field 'llState'");
        view14.setOnClickListener(new DiaoDuClickListenerOne(this, target));
        View view15 = (View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view15, R.id.tv_startTime, "field 'tvStartTime'");
        View view16 = (View) finder.findRequiredView(source, R.id.iv_startTime, "field 'ivStartTime'");
        target.ivStartTime = (ImageView) finder.castView(view16, R.id.iv_startTime, "field 'ivStartTime'");
        View view17 = (View) finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onViewClicked'");
        target.llStartTime = (LinearLayout) finder.castView(view17, R.id.ll_startTime, "field 'llStartTime'");
        view17.setOnClickListener(new DiaoDuClickListenerTwo(this, target));
        View view18 = (View) finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
        target.tvEndtime = (TextView) finder.castView(view18, R.id.tv_endtime, "field 'tvEndtime'");
        View view19 = (View) finder.findRequiredView(source, R.id.iv_endtime, "field 'ivEndtime'");
        target.ivEndtime = (ImageView) finder.castView(view19, R.id.iv_endtime, "field 'ivEndtime'");
        View view20 = (View) finder.findRequiredView(source, R.id.ll_endtime, "field 'llEndtime' and method 'onViewClicked'");
        target.llEndtime = (LinearLayout) finder.castView(view20, R.id.ll_endtime, "field 'llEndtime'");
        view20.setOnClickListener(new DiaoDuClickListenerThree(this, target));
        // `llSelect` is bound as a plain field with no click listener, unlike the other `ll_*`
        // rows.
        View view21 = (View) finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
        target.llSelect = (LinearLayout) finder.castView(view21, R.id.ll_select, "field 'llSelect'");
        View view22 = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (TextView) finder.castView(view22, R.id.btn_search, "field 'btnSearch'");
        view22.setOnClickListener(new DiaoDuClickListenerFour(this, target));
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        target.etCompany = null;
        target.etYcdw = null;
        target.etCarNum = null;
        target.rvChexing = null;
        target.smartRefreshLayout = null;
        target.tvPaiche = null;
        target.ivPaiche = null;
        target.llPaiche = null;
        target.tvQuyu = null;
        target.ivQuyu = null;
        target.llQuyu = null;
        target.tvState = null;
        target.ivState = null;
        target.llState = null;
        target.tvStartTime = null;
        target.ivStartTime = null;
        target.llStartTime = null;
        target.tvEndtime = null;
        target.ivEndtime = null;
        target.llEndtime = null;
        target.llSelect = null;
        target.btnSearch = null;
    }
}
