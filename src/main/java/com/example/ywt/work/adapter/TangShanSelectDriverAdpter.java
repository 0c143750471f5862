/*
 * Fills item_tangshan_select rows from drivers given as maps: the name as the title and "手机号:"
 * plus the phone number as the subtitle, with the car icon, tag and hint views hidden.
 */
package com.example.ywt.work.adapter;

import com.example.ywt.R;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class TangShanSelectDriverAdpter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    public Context context;
    public TangShanSelectDriverAdpter(Context context){
        super(R.layout.item_tangshan_select);
        this.context=context;

    }


    @Override
    public void convert(BaseViewHolder helper, Map<String,Object> item) {

        try {
           // Maps with a non-null "RealName" are read through "RealName" and "Mobile"; all others
           // through "name" and "mobile". A missing value makes toString throw, and the catch
           // below drops the error, so the three views below are not hidden.
           if (item.get("RealName")!=null){
               helper.setText(R.id.chepai_title,item.get("RealName").toString());
               helper.setText(R.id.car_subtitle,"手机号:"+item.get("Mobile").toString());

           }else {
               helper.setText(R.id.chepai_title,item.get("name").toString());
               helper.setText(R.id.car_subtitle,"手机号:"+item.get("mobile").toString());

           }
            helper.setGone(R.id.iv_car,false);
            helper.setGone(R.id.tv_car_tag,false);
            helper.setGone(R.id.tv_car_hint,false);


        }catch (Exception e){

        }

    }



}
