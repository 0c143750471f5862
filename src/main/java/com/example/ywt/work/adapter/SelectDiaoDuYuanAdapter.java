/*
 * Lists dispatchers by real name, each with a checkbox. Taps go to a DiaoDuYuanCheckListener built
 * from this adapter and the item, and the checked state is restored from item.isCheck(), so the
 * bean carries the selection.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.CheckBox;

import app.listener.DiaoDuYuanCheckListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DiaoDuYuanBean;

/**
 * 调度员Adapter
 */

public class SelectDiaoDuYuanAdapter extends BaseQuickAdapter<DiaoDuYuanBean, BaseViewHolder> {


    public Context context;

    public SelectDiaoDuYuanAdapter(Context context) {
        // Shares the selectdiaochecompanyitem layout with the company adapters, which supplies the
        // tv_name and checkbox ids bound below.
        super(R.layout.selectdiaochecompanyitem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DiaoDuYuanBean item) {
        try {
            helper.setText(R.id.tv_name, item.getRealName());
            CheckBox checkbox = helper.getView(R.id.checkbox);
            checkbox.setOnClickListener(new DiaoDuYuanCheckListener(this, item));
            checkbox.setChecked(item.isCheck());
        } catch (Exception e) {

        }

    }


}
