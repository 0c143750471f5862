/*
 * Binds one merchant per row: a store image loaded through ImageLoader, plus the company phone,
 * name and address as plain text.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.HotelBean;

/**
 * 一站式订车：商家列表
 */
public class YiZhanShiHotelAdapter extends BaseQuickAdapter<HotelBean.DataBean, BaseViewHolder> {
    public Context context;

    public YiZhanShiHotelAdapter(Context context) {
        super(R.layout.item_yzs_hotel);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HotelBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // A null or empty image URL is passed on as an empty string, so the loader runs for every
        // row, including rows with no image.
        if (item.getStoreImg() == null || item.getStoreImg().equals("")) {
            ImageLoader.loadImage(context, "", iv);
        } else {
            ImageLoader.loadImage(context, item.getStoreImg(), iv);
        }
        helper.setText(R.id.tv_company_phone, item.getCompanyPhone());
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.setText(R.id.tv_address, item.getCompanyAddress());
    }
}
