/*
 * Shows repair-company rows with name, address, phone and an optional picture, and hides the phone
 * row and detail panel on each bind.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.WeiBaoDataBean;

public class ServiceWeiBaoAdpter extends BaseQuickAdapter<WeiBaoDataBean.DataBean, BaseViewHolder> {

    public Context context;

    /**
     * Protected, so only subclasses or classes in this package can create the adapter.
     */
    protected ServiceWeiBaoAdpter(Context context) {
        super(R.layout.item_service_weibao);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, WeiBaoDataBean.DataBean group) {

        // A null field skips its `setText`, so a reused row keeps the text it last showed for that
        // view.
        if (group.getCompanyName() != null) {
            helper.setText(R.id.tv_name, group.getCompanyName());
        }
        if (group.getCompanyAddress() != null) {
            helper.setText(R.id.tv_address, group.getCompanyAddress());
        }
        if (group.getCompanyPhone() != null) {
            helper.setText(R.id.tv_phone, group.getCompanyPhone());
        }
        // A null image URL skips loading and leaves the image view unchanged.
        ImageView iv = helper.getView(R.id.iv_pic);
        if (group.getStoreImg() != null) {
            ImageLoader.loadImage(context, group.getStoreImg(), iv);
        }
        // The phone row and detail panel are set to GONE on every bind.
        helper.setGone(R.id.ll_phone_view, false);
        helper.setGone(R.id.ll_detail, false);
    }


}
