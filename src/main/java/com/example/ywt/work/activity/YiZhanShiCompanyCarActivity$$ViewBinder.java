/*
 * Binds the company car screen's views into the activity's public fields. bind looks up each of 17
 * view ids in the inflated source, casts it to the field's type and stores it on the target. It
 * gives the start-time and end-time rows click listeners built from this binder and the target.
 * unbind nulls the same 17 fields.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.YiZhanShiBindingClickListener;
import app.ui.listener.YiZhanShiBinderClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the same binder fill a subclass of the activity, since it only touches
 * fields declared on YiZhanShiCompanyCarActivity.
 */
public class YiZhanShiCompanyCarActivity$$ViewBinder<T extends YiZhanShiCompanyCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.rv_chexing, "field 'rvChexing'");
        target.rvChexing = finder.castView(view, R.id.rv_chexing, "field 'rvChexing'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar'");
        target.ivShopcar = finder.castView(view, R.id.iv_shopcar, "field 'ivShopcar'");
        view = finder.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'");
        target.tvJiage = finder.castView(view, R.id.tv_jiage, "field 'tvJiage'");
        view = finder.findRequiredView(source, R.id.iv_jiage, "field 'ivJiage'");
        target.ivJiage = finder.castView(view, R.id.iv_jiage, "field 'ivJiage'");
        view = finder.findRequiredView(source, R.id.ll_jiage, "field 'llJiage'");
        target.llJiage = finder.castView(view, R.id.ll_jiage, "field 'llJiage'");
        view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
        target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
        view = finder.findRequiredView(source, R.id.iv_pinpai, "field 'ivPinpai'");
        target.ivPinpai = finder.castView(view, R.id.iv_pinpai, "field 'ivPinpai'");
        view = finder.findRequiredView(source, R.id.ll_pinpai, "field 'llPinpai'");
        target.llPinpai = finder.castView(view, R.id.ll_pinpai, "field 'llPinpai'");
        // The field keeps the id's underscore spelling, unlike its neighbours; the activity uses
        // it as the anchor for the price filter popup.
        view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime'");
        target.ivStartTime = finder.castView(view, R.id.iv_start_time, "field 'ivStartTime'");
        // This description also names the onClick method because the row gets a click listener
        // below, so a failure report covers both bindings.
        view = finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onClick'");
        target.llStartTime = finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
        // The listener is built from the binder and the target; the end-time row below gets a
        // listener of a different class, so the two rows are not wired the same way.
        view.setOnClickListener(new YiZhanShiBindingClickListener(this,target));
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime'");
        target.ivEndTime = finder.castView(view, R.id.iv_end_time, "field 'ivEndTime'");
        view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onClick'");
        target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
        view.setOnClickListener(new YiZhanShiBinderClickListener(this,target));
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to their views.
     */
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
