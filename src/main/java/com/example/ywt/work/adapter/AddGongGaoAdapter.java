/*
 * Fills each company row of item_add_gonggao from a ServiceHomeCompanyQueryBean.DataBean, showing
 * the store image, phone, name and address.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;

public class AddGongGaoAdapter extends BaseQuickAdapter<ServiceHomeCompanyQueryBean.DataBean, BaseViewHolder> {

    /**
     * The owner assigns this field, not the constructor, and every image load in convert passes
     * it.
     */
    public Context context;

    @Override
    public void convert(BaseViewHolder helper, ServiceHomeCompanyQueryBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.imgGonggao);
        // A null URL and an empty URL are both reduced to a load of an empty string.
        if (item.getStoreImg() != null && !item.getStoreImg().equals("")) {
            ImageLoader.loadImage(context, item.getStoreImg(), imageView);
        } else {
            ImageLoader.loadImage(context, "", imageView);
        }

        helper.setText(R.id.tvCompanyLink, item.getCompanyPhone());
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        helper.setText(R.id.tv_address, item.getCompanyAddress());
    }

    protected AddGongGaoAdapter() {
        super(R.layout.item_add_gonggao);
    }
}
