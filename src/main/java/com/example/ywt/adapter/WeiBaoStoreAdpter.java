/*
 * Shows repair-store rows in the insurance-store layout, with name, address, phone and an optional
 * picture. It hides the phone row and detail panel on every bind.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.WeiBaoStoreBean;

public class WeiBaoStoreAdpter extends BaseQuickAdapter<WeiBaoStoreBean, BaseViewHolder> {

    public Context context;
    public boolean checked = false;


    public WeiBaoStoreAdpter(Context context) {
        super(R.layout.service_baoxian_item);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, WeiBaoStoreBean group) {
        // Null fields skip their `setText`, so a reused row keeps its previous text for those
        // views.
        if (group.getStoreName() != null) {
            helper.setText(R.id.tv_name, group.getStoreName());
        }
        if (group.getStoreAddress() != null) {
            helper.setText(R.id.tv_address, group.getStoreAddress());
        }
        if (group.getStoreTel() != null) {
            helper.setText(R.id.tv_phone, group.getStoreTel());
        }


        ImageView iv = helper.getView(R.id.iv_pic);
        // A null image URL leaves the image view untouched.
        if (group.getStoreImg() != null) {
            ImageLoader.loadImage(context, group.getStoreImg(), iv);
        }
        // `setGone` with false hides these views, and this adapter never shows them.
        helper.setGone(R.id.ll_phone_view, false);
        helper.setGone(R.id.ll_detail, false);

    }


}
