/*
 * Lists dispatch companies by name, each with a checkbox. Every bind attaches a new
 * DiaoCheCompanyCheckListener that holds this adapter and the row's item. The checked state comes
 * from item.isCheck(), so the selection lives on the bean and survives view recycling.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.CheckBox;

import app.listener.DiaoCheCompanyCheckListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DiaoCheCompanuBean;

/**
 * 调车单位Adapter
 */

public class SelectDiaoCheCompanyAdapter extends BaseQuickAdapter<DiaoCheCompanuBean, BaseViewHolder> {


    public Context context;

    public SelectDiaoCheCompanyAdapter(Context context) {
        super(R.layout.selectdiaochecompanyitem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DiaoCheCompanuBean item) {
        try {
            helper.setText(R.id.tv_name, item.getNAME());
            CheckBox checkbox = helper.getView(R.id.checkbox);
            // This is a click listener, not a checked-change listener, so the setChecked call
            // below only restores the bean's state and does not fire it.
            checkbox.setOnClickListener(new DiaoCheCompanyCheckListener(this, item));
            checkbox.setChecked(item.isCheck());
            helper.setVisible(R.id.view_change, true);
        }catch (Exception e){

        }

    }
}
