/*
 * Toggles the visible flag of one car bean and redraws only that row of the monitoring list.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.CarJianKongListadpter;
import com.example.ywt.work.bean.CarListBean;

public class CarVisibilityClick extends DebouncedClickListener {
    private final CarJianKongListadpter adapter;
    private final CarListBean bean;
    private final BaseViewHolder holder;

    public CarVisibilityClick(CarJianKongListadpter adapter, CarListBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View view) {
                bean.setVisible(!bean.isVisible());
        // The holder's current adapter position is used, so only this item is rebound, not the
        // whole list.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
