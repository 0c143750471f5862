/*
 * Shows gas-station rows in the insurance-store item layout: name, address and phone, with an
 * optional picture. It hides that layout's phone row and detail panel, which gas stations do not
 * use.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.JiaYouDataBean;

public class ServiceJiaYouAdpter extends BaseQuickAdapter<JiaYouDataBean.DataBean, BaseViewHolder> {


    public Context context;

    public ServiceJiaYouAdpter(Context context) {
        super(R.layout.service_baoxian_item);
        this.context = context;
    }

    /**
     * Each bind sets all three text fields, writing empty text for nulls, so a reused row keeps
     * none of the previous station's text.
     */
    @Override
    public void convert(BaseViewHolder helper, JiaYouDataBean.DataBean group) {
        // Null fields are shown as empty text.
        if (group.getGasStationName() != null) {
            helper.setText(R.id.tv_name, group.getGasStationName());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        if (group.getGasStationAddress() != null) {
            helper.setText(R.id.tv_address, group.getGasStationAddress());
        } else {
            helper.setText(R.id.tv_address, "");
        }
        if (group.getGasTel() != null) {
            helper.setText(R.id.tv_phone, group.getGasTel());
        } else {
            helper.setText(R.id.tv_phone, "");
        }


        // A null image URL leaves the image view as it was, with no picture loaded for this
        // station.
        ImageView iv = helper.getView(R.id.iv_pic);
        if (group.getStationImg() != null) {
            ImageLoader.loadImage(context, group.getStationImg(), iv);
        }
        // `setGone` with false hides both views on every bind, so they never show for gas
        // stations.
        helper.setGone(R.id.ll_phone_view, false);
        helper.setGone(R.id.ll_detail, false);
    }


}
