/*
 * Fills a servicecenterzuchelistitem row for each company record with its store image, phone, name
 * and address. The image is loaded through ImageLoader using the public context field.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;

public class SerViceZuCheAdapter extends BaseQuickAdapter<ServiceHomeCompanyQueryBean.DataBean, BaseViewHolder> {
    public Context context;

    public SerViceZuCheAdapter(Context context) {
        super(R.layout.servicecenterzuchelistitem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceHomeCompanyQueryBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // A null or empty store image URL is passed on as "", so ImageLoader's own handling of
        // that value decides what the row shows.
        if (item.getStoreImg() != null && !item.getStoreImg().equals("")) {
            ImageLoader.loadImage(context, item.getStoreImg(), imageView);
        } else {
            ImageLoader.loadImage(context, "", imageView);
        }

        // The text fields are set unconditionally; a null getter value is handed straight to
        // setText.
        helper.setText(R.id.tv_phone, item.getCompanyPhone());
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.setText(R.id.tv_companyAddress, item.getCompanyAddress());
    }
}
