/*
 * Shows one city name per item_city_select row. Each bind attaches a new TimeSelectClick, built
 * from this adapter and the row's holder, to the ll_item click.
 */
package com.example.ywt.adapter;

import android.content.Context;

import app.adapter.listener.TimeSelectClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

public class CitySlectAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    public CitySlectAdpter(Context context) {
        super(R.layout.item_city_select);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_name, item);
        // The listener is created on every bind, so a recycled row always gets a listener holding
        // its current holder.
        helper.setOnClickListener(R.id.ll_item, new TimeSelectClick(this, helper));

    }
}
