/*
 * Binds CarBrandBean.DataBean entries to item_car_type_select_detail rows, writing each entry's
 * name into car_name; CarTypeSelectAdapter uses it as the inner list of each group row.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarBrandBean;

public class CarTypeSelectDetailAdapter extends BaseQuickAdapter<CarBrandBean.DataBean, BaseViewHolder> {
    public Context context;
    public CarTypeSelectDetailAdapter(Context context) {
        super(R.layout.item_car_type_select_detail);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CarBrandBean.DataBean item) {
        helper.setText(R.id.car_name,item.getName());
    }
}
