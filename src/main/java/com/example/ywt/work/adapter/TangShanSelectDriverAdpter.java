package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Map;

public class TangShanSelectDriverAdpter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    public Context context;
    public TangShanSelectDriverAdpter(Context context){
        super(2131427512);
        this.context=context;

    }


    @Override
    public void convert(BaseViewHolder helper, Map<String,Object> item) {

        try {
           // Rows come in two key spellings. A non-null "RealName" selects "RealName"/"Mobile",
           // and otherwise "name"/"mobile" are read.
           if (item.get("RealName")!=null){
               helper.setText(2131230923,item.get("RealName").toString());
               helper.setText(2131230896,"手机号:"+item.get("Mobile").toString());

           }else {
               helper.setText(2131230923,item.get("name").toString());
               helper.setText(2131230896,"手机号:"+item.get("mobile").toString());

           }
            // These hide calls run after the text is set. If a missing value throws first, the
            // catch skips them and those views keep their previous visibility.
            helper.setGone(2131231323,false);
            helper.setGone(2131231975,false);
            helper.setGone(2131231970,false);


        }catch (Exception e){

        }

    }



}
