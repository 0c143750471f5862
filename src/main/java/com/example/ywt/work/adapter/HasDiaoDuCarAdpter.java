/*
 * Lists vehicles as one line each: plate number, plate color in brackets, then the organization
 * name.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;

public class HasDiaoDuCarAdpter extends BaseQuickAdapter<DiaoCheCompanyCareBean, BaseViewHolder> {

    public Context context;

    public HasDiaoDuCarAdpter(Context context) {
        super(R.layout.item_dtkh_title);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DiaoCheCompanyCareBean item) {
        // E.g. plate P, color C and name N give "P(C)   单位名称:N".
        helper.setText(R.id.tv_title, item.getCarPlateNum() + "(" + item.getCarplateColor() + ")" + "   单位名称:" + item.getName());
    }
}
