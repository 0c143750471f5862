/*
 * Each leaseInfo row shows its company name, or empty text when the name is null. Below it, the
 * row nests a list of the lease's carInfo entries. A new PeiJiaNDetailOrderAdpter is bound to
 * ry_image with a vertical linear layout and fed item.getList().
 */
package com.example.ywt.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.PeiJianSubmitBean;

public class PeiJianDetailAdpter extends BaseQuickAdapter<PeiJianSubmitBean.leaseInfo, BaseViewHolder> {
    public Context context;
    public PeiJiaNDetailOrderAdpter orderAdapter;

    public PeiJianDetailAdpter(Context context) {
        super(R.layout.item_pei_beng_gengxin);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PeiJianSubmitBean.leaseInfo item) {
        if (item.getD_companyName() != null) {
            helper.setText(R.id.car_lincense_num, item.getD_companyName());

        } else {
            // Setting empty text clears a company name left by an earlier row when this view is
            // recycled.
            helper.setText(R.id.car_lincense_num, "");

        }
        // A new adapter is created on every bind. The field keeps only the adapter of the latest
        // bound row.
        orderAdapter = new PeiJiaNDetailOrderAdpter();

        RecyclerView rv_order_detail = helper.getView(R.id.ry_image);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_order_detail.setLayoutManager(linearLayoutManager);
        orderAdapter.bindToRecyclerView(rv_order_detail);
        orderAdapter.setPreLoadNumber(5);
        orderAdapter.setNewData(item.getList());
        orderAdapter.notifyDataSetChanged();
    }
}
