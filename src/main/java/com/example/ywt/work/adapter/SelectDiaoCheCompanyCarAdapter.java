/*
 * Groups vehicles by company. Each outer row shows the company name and hosts a nested
 * RecyclerView, which is given its own SelectDiaoCheCompanyCarDetailAdapter filled from that
 * company's getCatList().
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean2;

/**
 * 调车单位Adapter
 */

public class SelectDiaoCheCompanyCarAdapter extends BaseQuickAdapter<DiaoCheCompanyCareBean2, BaseViewHolder> {


    public Context context;
    /**
     * Overwritten on every outer bind, so it refers to the inner adapter of whichever row was
     * bound most recently, not to a fixed company.
     */
    public SelectDiaoCheCompanyCarDetailAdapter detailAdapter;

    public SelectDiaoCheCompanyCarAdapter(Context context) {
        super(R.layout.selectdiaochecompanycaritem);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DiaoCheCompanyCareBean2 item) {

        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new inner adapter and layout manager are created on each bind, including when a
        // recycled row is rebound to another company.
        detailAdapter = new SelectDiaoCheCompanyCarDetailAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached to the nested list first; setNewData then replaces its contents
        // with this company's cars.
        detailAdapter.bindToRecyclerView(recyclerView);
        detailAdapter.setPreLoadNumber(5);
        detailAdapter.setNewData(item.getCatList());
        detailAdapter.notifyDataSetChanged();
    }
}
