/*
 * Binds plain strings into item_car_choose_set rows, writing each one unchanged into pz_title;
 * CitySelectAdpter uses it for the entries inside each city group.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

public class CitySetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;

    public CitySetAdapter(Context context) {
        super(R.layout.item_car_choose_set);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pz_title,item);
    }
}
