/*
 * Shows selectable title chips. A selected CarTitleBean gets the lvdi background with white text,
 * and the others get the baidi background with black4 text.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.TextView;

import app.listener.CarTitleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarTitleBean;

public class CarShengMingZhouQiTitleAdapter extends BaseQuickAdapter<CarTitleBean, BaseViewHolder> {
 /**
  * Read on every bind to get the text colours.
  */
 public    Context context;
    public CarShengMingZhouQiTitleAdapter(Context context) {
        super(R.layout.item_shengmingzhouqititle);
        this.context=context;

    }

    @Override
    public void convert(BaseViewHolder helper, CarTitleBean item) {
        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(item.getContetn());
        if (item.isSelect()) {
            tv.setBackgroundResource(R.drawable.lvdi);
            tv.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            tv.setBackgroundResource(R.drawable.baidi);
            tv.setTextColor(context.getResources().getColor(R.color.black4));

        }
        // A new CarTitleClickListener is created on every bind and receives the adapter, the
        // holder and the item, so a recycled chip acts for the item it now shows.
        tv.setOnClickListener(new CarTitleClickListener(this,helper,item));
    }

}
