/*
 * Lists CarPinPaiBean entries by name in item_mine_message rows. The type fixed at construction
 * decides whether the tv_item_image view appears.
 */
package com.example.ywt.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarPinPaiBean;

public class DataCodeAdpter extends BaseQuickAdapter<CarPinPaiBean.DataBean, BaseViewHolder> {
    public Context context;
    public int type;

    public DataCodeAdpter(Context context, int type) {
        super(R.layout.item_mine_message);

        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, CarPinPaiBean.DataBean item) {

        helper.setText(R.id.tv_code_name,item.getName());
        // Type 3 makes tv_item_image visible. Every other type sets it to GONE, so it takes no
        // space in the row.
        if (type == 3) {
            helper.setVisible(R.id.tv_item_image, true);
        } else {
            helper.setGone(R.id.tv_item_image, false);
        }
    }

}
