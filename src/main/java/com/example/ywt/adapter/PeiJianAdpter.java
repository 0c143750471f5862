/*
 * Binds a parts listing row in item_home_list. The row shows the first picture, name, description
 * and price, and tv_dw is set to GONE. A null name, description or price leaves that view's
 * previous text.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.PeiJianDataBean;

public class PeiJianAdpter extends BaseQuickAdapter<PeiJianDataBean.DataBean, BaseViewHolder> {
    public Context context;

    public PeiJianAdpter(Context context) {
        super(R.layout.item_home_list);

        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PeiJianDataBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_image);
      String imgurl= item.getFirstPicture();
            ImageLoader.loadImage(context, imgurl, imageView);
            // The loaded picture URL is stored on the item, so code that handles the item later
            // can read it.
            item.setImgUrl(imgurl);
        helper.setGone(R.id.tv_dw, false);
        if (item.getGoodsName() != null) {
            helper.setText(R.id.tv_item_name, item.getGoodsName());
        }
        if (item.getGoodsDescribe() != null) {
            helper.setText(R.id.car_lincense_num, item.getGoodsDescribe());
        }
        if (item.getGoodsPrice() != null) {
            helper.setText(R.id.tv_price, "￥" + item.getGoodsPrice());
        }

    }
}
