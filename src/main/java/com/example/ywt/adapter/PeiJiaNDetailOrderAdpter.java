/*
 * Adapter for carInfo entries on item_car_order rows. convert writes nothing, so each row shows
 * the layout's defaults.
 */
package com.example.ywt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.PeiJianSubmitBean;

public class PeiJiaNDetailOrderAdpter extends BaseQuickAdapter<PeiJianSubmitBean.leaseInfo.carInfo, BaseViewHolder> {

    public PeiJiaNDetailOrderAdpter() {
        super(R.layout.item_car_order);
    }

    @Override
    public void convert(BaseViewHolder helper, PeiJianSubmitBean.leaseInfo.carInfo item) {


    }
}
