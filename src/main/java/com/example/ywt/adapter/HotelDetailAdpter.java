/*
 * Shows hotel rooms in the item_mine_picter layout, which CarDetailadpter also uses. Each row gets
 * a room photo, type and price. tv_increase opens a MessageClickListener, and ll_root opens a
 * RoomPhotoClickListener built with the item. The static getPopUtils and getContext return this
 * adapter's popup manager and context. Exceptions during binding are swallowed.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.listener.MessageClickListener;
import app.adapter.listener.RoomPhotoClickListener;
import app.util.PopupManager;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.HotelDetailBean;

public class HotelDetailAdpter extends BaseQuickAdapter<HotelDetailBean.DataBean, BaseViewHolder> {
    public Context context;

    public static PopupManager getPopUtils(HotelDetailAdpter HotelDetailAdpter) {
        return HotelDetailAdpter.popUtils;
    }

    public static Context getContext(HotelDetailAdpter HotelDetailAdpter) {
        return HotelDetailAdpter.context;
    }

    public PopupManager popUtils;

    public HotelDetailAdpter(Context context, PopupManager popUtils) {
        super(R.layout.item_mine_picter);

        this.context = context;
        this.popUtils = popUtils;
    }

    @Override
    public void convert(BaseViewHolder helper, HotelDetailBean.DataBean item) {
        try {
            ImageView imageView = helper.getView(R.id.iv_item_image);
            ImageLoader.loadImage(context, item.getRoomPhoto(), imageView);
            helper.setText(R.id.tv_item_name, item.getRoomType());
            helper.setText(R.id.tv_price, "￥" + item.getRoomPrice());

            // The layout also has car-only views. This step shows ll_content and sets the plate,
            // config and fuel views to GONE on every bind.
            helper.setVisible(R.id.ll_content, true);
            helper.setGone(R.id.car_lincense_num, false);

            helper.setGone(R.id.tv_config, false);

            helper.setGone(R.id.tv_ranliao, false);
            // Both listeners are rebuilt on each bind. That keeps a recycled row tied to its
            // current holder and item.
            helper.setOnClickListener(R.id.tv_increase, new MessageClickListener(this, helper));


            helper.setOnClickListener(R.id.ll_root, new RoomPhotoClickListener(this, item));
        } catch (Exception e) {

        }


    }
}
