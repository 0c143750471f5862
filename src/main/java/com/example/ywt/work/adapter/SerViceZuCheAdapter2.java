/*
 * Binds company records into servicecenterzuchelistitem rows exactly as SerViceZuCheAdapter does:
 * store image via ImageLoader, then phone, name and address text.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;

public class SerViceZuCheAdapter2 extends BaseQuickAdapter<ServiceHomeCompanyQueryBean.DataBean, BaseViewHolder> {
    public Context context;

    public SerViceZuCheAdapter2(Context context) {
        super(R.layout.servicecenterzuchelistitem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceHomeCompanyQueryBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // A null or empty URL is normalised to "" before ImageLoader is called, so ImageLoader
        // always receives a non-null string.
        if (item.getStoreImg() != null&&!item.getStoreImg().equals("")) {
            ImageLoader.loadImage(context, item.getStoreImg(), imageView);
        } else {
            ImageLoader.loadImage(context, "", imageView);
        }

        // The three text fields are bound after the image, each straight from the record's getter.
        helper.setText(R.id.tv_phone, item.getCompanyPhone());
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.setText(R.id.tv_companyAddress, item.getCompanyAddress());
    }
}
