/*
 * Binds plain strings into item_car_choose_remen rows, writing each string unchanged into the
 * city_name text view.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

public class CityReMenAdapter   extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    public CityReMenAdapter(Context context) {
        super(R.layout.item_car_choose_remen);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.city_name,item);

    }


}
