/*
 * Shows cars for picking in the shared item_carlist_two layout, with only the plate number and the
 * plate colour.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarBean;

public class CarAdpter extends BaseQuickAdapter<CarBean.DataBean, BaseViewHolder> {
 public   Context   context;
    public CarAdpter(Context context) {
        super(R.layout.item_carlist_two);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, CarBean.DataBean item) {
        helper.setText(R.id.tv_plateNum,item.getCarPlateNum());
        try {
            // Both status lines of the shared layout stay hidden here, because setGone with false
            // sets them to GONE.
            helper.setGone(R.id.tv_check_status, false);
            helper.setGone(R.id.tv_current_status, false);
            // A car is only picked here: the list's delete button of the shared layout stays hidden.
            helper.setGone(R.id.ll_car_item, false);
            // The plate colour is shown as given after the "车牌颜色:" prefix, and any exception here
            // is swallowed.
            helper.setText(R.id.tv_carType,"车牌颜色:"+item.getCarPlateColor());
         } catch (Exception e) {

        }

    }
}
