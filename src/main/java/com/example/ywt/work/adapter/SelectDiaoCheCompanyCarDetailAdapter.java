/*
 * Renders one vehicle per row as plate and colour, with two click targets. The checkbox gets a
 * DiaoCheCompanyCarDetailCheckListener and the ll_ row container gets a
 * DiaoCheCompanyCarCheckListener; both hold this adapter and the row's item. The shown checked
 * state is read from item.isCheck().
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.CheckBox;

import app.listener.DiaoCheCompanyCarDetailCheckListener;
import app.listener.DiaoCheCompanyCarCheckListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;

/**
 * 调车单位车辆Adapter
 */

public class SelectDiaoCheCompanyCarDetailAdapter extends BaseQuickAdapter<DiaoCheCompanyCareBean, BaseViewHolder> {


    public Context context;

    public SelectDiaoCheCompanyCarDetailAdapter(Context context) {
        // Reuses the selectdiaochecompanyitem layout from the company adapter, which provides the
        // tv_name, checkbox and ll_ ids used here.
        super(R.layout.selectdiaochecompanyitem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DiaoCheCompanyCareBean item) {

        // For example, plate A123 with colour blue shows "A123(blue)"; string concatenation prints
        // a null part as the text null.
        helper.setText(R.id.tv_name, item.getCarPlateNum() + "(" + item.getCarPlateColor() + ")");
        CheckBox checkbox = helper.getView(R.id.checkbox);
        checkbox.setOnClickListener(new DiaoCheCompanyCarDetailCheckListener(this, item));
        helper.setOnClickListener(R.id.ll_, new DiaoCheCompanyCarCheckListener(this,
                item));
        checkbox.setChecked(item.isCheck());


    }
}
