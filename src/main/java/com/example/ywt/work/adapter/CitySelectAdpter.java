/*
 * Binds city groups, each row showing a title above a nested vertical list of that group's strings
 * drawn by CitySetAdapter. Every bind creates a new inner adapter and hands its item clicks to
 * CitySetItemClickListener along with both the outer and the inner adapter.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CitySetItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CitySelectBean;

public class CitySelectAdpter  extends BaseQuickAdapter<CitySelectBean.CityBean, BaseViewHolder> {
    public  Context context;


    protected CitySelectAdpter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, CitySelectBean.CityBean item) {
        helper.setText(R.id.pz_title,item.getTitle());
        final RecyclerView recyclerView = helper.getView(R.id.rv_list);
        CitySetAdapter  citySetAdapter  = new CitySetAdapter(this.context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        citySetAdapter.bindToRecyclerView(recyclerView);
        citySetAdapter.setOnItemClickListener(new CitySetItemClickListener(this, citySetAdapter));

        // setNewData replaces the inner adapter's data, and the explicit notify afterwards redraws
        // the whole nested list.
        citySetAdapter.setNewData(item.getLists());
        citySetAdapter.notifyDataSetChanged();


    }
}
