/*
 * Toggles the selected flag of a lifecycle title bean when its row is clicked and rebinds only
 * that row; the first and last rows never toggle.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.adapter.CarShengMingZhouQiTitleAdapter;
import com.example.ywt.work.bean.CarTitleBean;

/**
 * 车辆生命周期标题项点击监听器，首尾两项不可切换选中状态
 */
public class CarTitleClickListener implements View.OnClickListener {
    public final CarShengMingZhouQiTitleAdapter adapter;
    public final BaseViewHolder holder;
    public final CarTitleBean bean;

    public CarTitleClickListener(CarShengMingZhouQiTitleAdapter adapter, 
                                BaseViewHolder holder, CarTitleBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // With 5 titles only positions 1 to 3 respond; with 1 or 2 titles no row does, since each
        // is first or last.
        if (holder.getAdapterPosition() != 0 && holder.getAdapterPosition() != adapter.getData().size() - 1) {
            bean.setSelect(!bean.isSelect());
            adapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }
}
