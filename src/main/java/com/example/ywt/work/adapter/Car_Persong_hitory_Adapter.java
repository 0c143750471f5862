/*
 * Binds CarPersonBean rows to item_car_history, showing each entry's number and phone. The row's
 * delete button gets a CarHistoryClickListener built from this adapter and the row's holder.
 */
package com.example.ywt.work.adapter;

import app.listener.CarHistoryClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarPersonBean;

public class Car_Persong_hitory_Adapter extends BaseQuickAdapter<CarPersonBean, BaseViewHolder> {

    /**
     * Callback contract taking a row position, held in the public buttonClickListener field.
     */
    public interface ButtonClickListener{
        void onButtonClick(int position);
    }
    public ButtonClickListener buttonClickListener;

    public Car_Persong_hitory_Adapter() {
        super(R.layout.item_car_history);
    }

    @Override
    public void convert(BaseViewHolder helper, CarPersonBean item) {
        //初始化历史车辆已选中车辆的布局和数据
        helper.setText(R.id.car_name, item.getNumber());
        helper.setText(R.id.allot_do_name, item.getPhone());
        helper.getView(R.id.delete_button).setOnClickListener(new CarHistoryClickListener(this, helper));
    }
}
