/*
 * Fills item_tangshan_select rows from vehicle data: the plate number as the title and the plate
 * colour as the subtitle, with the tag and hint views hidden.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.NewCarListBean;

public class TangShanSelectCarAdpter extends BaseQuickAdapter<NewCarListBean.DataBean, BaseViewHolder> {
    public Context context;
    public  TangShanSelectCarAdpter(Context context){
        super(R.layout.item_tangshan_select);

        this.context=context;

    }


    @Override
    public void convert(BaseViewHolder helper, NewCarListBean.DataBean item) {

        helper.setText(R.id.chepai_title,item.getCarPlateNum());

        // Any exception in this block is caught and ignored; the title set above stays, and the
        // steps after the failing call are skipped.
        try {
            helper.setGone(R.id.tv_car_tag,false);
            helper.setGone(R.id.tv_car_hint,false);
            helper.setText(R.id.car_subtitle,"车牌颜色:"+item.getCarPlateColor());

        }catch (Exception e){

        }



    }
}
