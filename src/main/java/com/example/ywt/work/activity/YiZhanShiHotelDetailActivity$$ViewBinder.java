/*
 * Fills the hotel detail screen's view fields from its layout and clears them again. bind looks up
 * eleven ids with findRequiredView, which fails with the given field description when a view is
 * missing. castView then casts each view to its field's type before storing it on the target.
 * unbind nulls the same eleven fields.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The bound on T lets subclasses of the detail activity reuse these bindings.
 */
public class YiZhanShiHotelDetailActivity$$ViewBinder<T extends YiZhanShiHotelDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and only carries the view to the next cast.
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
        // The description uses the field's own name, ll_select, as it is declared on the activity.
        view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
    }

    @Override
    public void unbind(T target) {
        // After this, any use of these fields throws NullPointerException until bind runs again.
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
    }
}
