/*
 * Binds CarZhouQiBean.DataBean records to item_car_zhouqi rows, splitting each record's happenTime
 * across two text views and turning its numeric cycleType into a fixed Chinese label.
 */
package com.example.ywt.work.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.CarZhouQiBean;

public class CarZhouQiAdpter extends BaseQuickAdapter<CarZhouQiBean.DataBean, BaseViewHolder> {
    public Context context;

    public CarZhouQiAdpter(Context context) {
        super(R.layout.item_car_zhouqi);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CarZhouQiBean.DataBean item) {
        int cycleType = item.getCycleType();
        item.getHappenTime().contains(" ");
        // Splits only when a space remains after trimming, so "A B" puts A in time_month_day and B
        // in time. A value with no inner space leaves both views as the layout or a recycled row
        // left them. A null happenTime throws.
        if (item.getHappenTime().trim().contains(" ")) {
            String[] array = item.getHappenTime().split(" ");
            helper.setText(R.id.time_month_day, array[0]);
            helper.setText(R.id.time, array[1]);
        }

        // Codes 1 to 10 each pick one label, and any other code sets no text on zhouqi_name.
        if (cycleType == 1) {
            helper.setText(R.id.zhouqi_name, "配备更新");
        } else if (cycleType == 2) {
            helper.setText(R.id.zhouqi_name, "添加车辆");
        } else if (cycleType == 3) {
            helper.setText(R.id.zhouqi_name, "派车");
        } else if (cycleType == 4) {
            helper.setText(R.id.zhouqi_name, "加油");
        } else if (cycleType == 5) {
            helper.setText(R.id.zhouqi_name, "交通违法");
        } else if (cycleType == 6) {
            helper.setText(R.id.zhouqi_name, "事故");
        } else if (cycleType == 7) {
            helper.setText(R.id.zhouqi_name, "年检");
        } else if (cycleType == 8) {
            helper.setText(R.id.zhouqi_name, "调拨出");
        } else if (cycleType == 9) {
            helper.setText(R.id.zhouqi_name, "调拨入");
        }else if (cycleType == 10) {
            helper.setText(R.id.zhouqi_name, "处置");
        }

    }
}
