/*
 * Binds a list of groups, each row showing the group's catType as a title above a nested vertical
 * list of its CarBrandBean.DataBean entries drawn by CarTypeSelectDetailAdapter. Each bind builds
 * a new inner adapter, attaches it to the row's RecyclerView, and passes item clicks to a
 * CarTypeItemClickListener made from this adapter and the group.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CarTypeItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarTypeSelectBean;

public class CarTypeSelectAdapter  extends BaseQuickAdapter<CarTypeSelectBean, BaseViewHolder> {
    public  Context context;

    /**
     * Static accessor for the context given to the constructor.
     */
    public static Context getContext(CarTypeSelectAdapter adapter) {
        return adapter.context;
    }

    public CarTypeSelectAdapter(Context context) {
        super(R.layout.item_car_type_select);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CarTypeSelectBean item) {
        helper.setText(R.id.pz_title,item.getCatType());
        final RecyclerView recyclerView = helper.getView(R.id.rv_left);
        // A new inner adapter is made on every bind, so a recycled row does not keep the previous
        // group's entries or listener.
        CarTypeSelectDetailAdapter  carListadpter  = new CarTypeSelectDetailAdapter(this.context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        carListadpter.bindToRecyclerView(recyclerView);
        // Sets the library's load-more threshold to 10 items from the end; no load-more callback
        // is registered here.
        carListadpter.setPreLoadNumber(10);
        carListadpter.setOnItemClickListener(new CarTypeItemClickListener(this, item));
        carListadpter.setNewData(item.getBeans());
    }
}
