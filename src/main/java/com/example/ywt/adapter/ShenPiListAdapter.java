/*
 * Shows approval groups, one row per group with its name and a nested five-column grid of that
 * group's approval entries. Each bind builds a fresh child adapter for the nested list and keeps
 * the most recent one in `itemAdapter`.
 */
package com.example.ywt.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.ShenPiListBean;

public class ShenPiListAdapter extends BaseQuickAdapter<ShenPiListBean.DataBean, BaseViewHolder> {

    public Context context;
    public ShenPiItemAdapter itemAdapter;

    public ShenPiListAdapter(Context context) {
        super(R.layout.item_shenpi_image);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ShenPiListBean.DataBean applyListBean) {


        helper.setText(R.id.TextView_Name, applyListBean.getGroupName());


        // A new child adapter is made on every bind, so after scrolling `itemAdapter` refers to
        // the last bound group, not to a fixed one.
        itemAdapter = new ShenPiItemAdapter(context);
        RecyclerView rv_order_detail = helper.getView(R.id.rv_order_detail);
        // Five columns: a group with 7 entries fills one row of 5 and a second row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        rv_order_detail.setLayoutManager(gridLayoutManager);
        itemAdapter.bindToRecyclerView(rv_order_detail);//RecyclerView绑定到适配器上
        // Sets the child adapter's preload threshold to 5.
        itemAdapter.setPreLoadNumber(5);
        // Replaces the child list with this group's entries.
        itemAdapter.setNewData(applyListBean.getApprovalinfos());
        itemAdapter.notifyDataSetChanged();

    }


}
