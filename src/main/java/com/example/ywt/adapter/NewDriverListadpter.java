/*
 * Binds driver rows: name, mobile number, star rating, an image and a delete button. The delete
 * click goes to a DriverItemClickListener built from this adapter and the holder. The
 * ShouCangAndDeleteListener, which takes a position, is stored through setListener and returned by
 * the static getListener.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.listener.DriverItemClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.wight.RatingBar;
import com.example.ywt.work.bean.DriverMsgBean;

public class NewDriverListadpter extends BaseQuickAdapter<DriverMsgBean.DataBean, BaseViewHolder> {
    public ShouCangAndDeleteListener listener;

    public interface ShouCangAndDeleteListener {
        void onAction(int position);
    }

    public Context context;

    public NewDriverListadpter(Context context) {
        super(R.layout.item_new_driver);
        this.context = context;
    }

    public static ShouCangAndDeleteListener getListener(NewDriverListadpter broadcastListAdapter) {
        return broadcastListAdapter.listener;
    }

    public void setListener(ShouCangAndDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, DriverMsgBean.DataBean item) {

        try {

            // A null name or mobile number leaves the view's previous text unchanged.
            if (item.getName() != null) {
                helper.setText(R.id.tv_item_name, item.getName());

            }

            if (item.getMobile() != null) {
                helper.setText(R.id.tv_item_info, item.getMobile());

            }

            RatingBar ratingBar = helper.getView(R.id.ratingBar);

            if (item.getStarRating() != null) {
                // parseFloat throws on text that is not a number. The catch then skips the image
                // and the delete listener for that row.
                ratingBar.setStar(Float.parseFloat(item.getStarRating()));
            }

            ImageView imageView = helper.getView(R.id.image_view);

            // Glide treats an Integer model as a drawable resource id.
            Glide.with(context).load(Integer.valueOf(item.getHealth())).into(imageView);

            helper.getView(R.id.tv_item_delete).setOnClickListener(new DriverItemClickListener(this, helper));

        } catch (Exception e) {

        }


    }
}
