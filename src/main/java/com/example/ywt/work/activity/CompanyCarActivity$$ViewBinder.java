/*
 * Wires the views of CompanyCarActivity's layout into the activity's fields and puts click
 * listeners on the start-time and end-time rows. bind looks up each view by resource id in source,
 * so the layout must already be in place. It fills seventeen fields, and unbind later sets those
 * same seventeen fields back to null. Each of the two listeners is created with this binder and
 * the target, which gives it access to the bound activity.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.CompanyCarClickListener;
import app.ui.listener.CompanyCarEndTimeClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets one binder serve CompanyCarActivity or any subclass, since every
 * assignment goes through fields inherited from it.
 */
public class CompanyCarActivity$$ViewBinder<T extends CompanyCarActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup. Its current value matters only for the two
        // setOnClickListener calls that come right after the ll_startTime and ll_endTime lookups.
        View view;
        view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = (TitleBar) finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = (View) finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = (RecyclerView) finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
        view = (View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar'");
        target.ivShopcar = (ImageView) finder.castView(view, R.id.iv_shopcar, "field 'ivShopcar'");

        view = (View) finder.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'");
        target.tvJiage = (TextView) finder.castView(view, R.id.tv_jiage, "field 'tvJiage'");
        view = (View) finder.findRequiredView(source, R.id.iv_jiage, "field 'ivJiage'");
        target.ivJiage = (ImageView) finder.castView(view, R.id.iv_jiage, "field 'ivJiage'");
        view = (View) finder.findRequiredView(source, R.id.ll_jiage, "field 'llJiage'");
        target.llJiage = (LinearLayout) finder.castView(view, R.id.ll_jiage, "field 'llJiage'");

        view = (View) finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
        target.tvPinpai = (TextView) finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
        view = (View) finder.findRequiredView(source, R.id.iv_pinpai, "field 'ivPinpai'");
        target.ivPinpai = (ImageView) finder.castView(view, R.id.iv_pinpai, "field 'ivPinpai'");
        view = (View) finder.findRequiredView(source, R.id.ll_pinpai, "field 'llPinpai'");
        target.llPinpai = (LinearLayout) finder.castView(view, R.id.ll_pinpai, "field 'llPinpai'");
        view = (View) finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.ll_select = (LinearLayout) finder.castView(view, R.id.ll_select, "field 'll_select'");

        view = (View) finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_startTime, "field 'ivStartTime'");
        target.ivStartTime = (ImageView) finder.castView(view, R.id.iv_startTime, "field 'ivStartTime'");
        // The description names the onClick method as well because this row also gets a click
        // handler below, so an error for a missing view covers both bindings.
        view = (View) finder.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime' and method 'onClick'");
        target.llStartTime = (LinearLayout) finder.castView(view, R.id.ll_startTime, "field 'llStartTime'");
        // This must stay directly after the ll_startTime lookup, because view still holds that row
        // here and the listener goes on the row itself.
        view.setOnClickListener(new CompanyCarClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_endTime, "field 'ivEndTime'");
        target.ivEndTime = (ImageView) finder.castView(view, R.id.iv_endTime, "field 'ivEndTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime' and method 'onClick'");
        target.llEndTime = (LinearLayout) finder.castView(view, R.id.ll_endTime, "field 'llEndTime'");
        // The end-time row gets a separate listener class from the start-time row, built with the
        // same binder and target.
        view.setOnClickListener(new CompanyCarEndTimeClickListener(this, target));
    }


    @Override
    public void unbind(T target) {
        target.titlebar = null;
        target.rvChexing = null;
        target.smartRefreshLayout = null;
        target.ivShopcar = null;
        target.tvJiage = null;
        target.ivJiage = null;
        target.llJiage = null;

        target.tvPinpai = null;
        target.ivPinpai = null;
        target.llPinpai = null;
        target.ll_select = null;
        target.tvStartTime = null;
        target.ivStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.llEndTime = null;
    }
}
