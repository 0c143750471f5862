/*
 * Binds each selected-vehicle record into an item_select_car row inside convert, which
 * BaseQuickAdapter calls for every row it shows. The plate number is set as text, a car-type code
 * becomes a vehicle category label, a current-state code becomes a status label with a background
 * drawable, and the front image is loaded with Glide. The Glide load reads the public context
 * field, which the constructor does not set, so whoever creates the adapter assigns it before rows
 * are bound.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.SelectedVehiceBean;

/**
 * 已选择的车辆
 */

public class SelectCardapter extends BaseQuickAdapter<SelectedVehiceBean.RespInfoBean, BaseViewHolder> {

    /**
     * Passed to Glide.with for the image load. The constructor leaves it unset, so it is assigned
     * from outside.
     */
    public Context context;

    /**
     * Protected, so it can only be built from this package or from a subclass. It only registers
     * the row layout.
     */
    protected SelectCardapter() {
        super(R.layout.item_select_car);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectedVehiceBean.RespInfoBean item) {
        helper.setText(R.id.tv_carMumber, item.getCarPlateNum());
        // The codes "1" to "10" each pick one label; for example, "6" shows 卡车 (truck). A null or
        // unlisted code leaves tv_carBrand with whatever text the layout or a recycled row already
        // held.
        String carType = item.getCarType();
        try {
            if (carType != null) {
                if (carType.equals("1")) {
                    helper.setText(R.id.tv_carBrand, "轿车");
                } else if (carType.equals("2")) {
                    helper.setText(R.id.tv_carBrand, "越野车");
                } else if (carType.equals("3")) {
                    helper.setText(R.id.tv_carBrand, "商务车");
                } else if (carType.equals("4")) {
                    helper.setText(R.id.tv_carBrand, "中型客车");
                } else if (carType.equals("5")) {
                    helper.setText(R.id.tv_carBrand, "大型客车");
                } else if (carType.equals("6")) {
                    helper.setText(R.id.tv_carBrand, "卡车");
                } else if (carType.equals("7")) {
                    helper.setText(R.id.tv_carBrand, "货车");
                } else if (carType.equals("8")) {
                    helper.setText(R.id.tv_carBrand, "面包车");
                } else if (carType.equals("9")) {
                    helper.setText(R.id.tv_carBrand, "其它");
                } else if (carType.equals("10")) {
                    helper.setText(R.id.tv_carBrand, "小型客车");
                }
            }
            // "0" (in stock) and "1" (dispatched) share selectcarstate, "3" (sealed) and "4"
            // (selected) get their own drawables, and "2" (maintenance) shares selectcarstate2
            // with the fallback. A null or unknown state shows 未选择 (not selected).
            TextView tv_riskLevel = (TextView) helper.getView(R.id.tv_riskLevel);
            if (item.getCarCurState() != null) {
                if (item.getCarCurState().equals("0")) {
                    tv_riskLevel.setText("在库");
                    tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate);
                } else if (item.getCarCurState().equals("1")) {
                    tv_riskLevel.setText("派出");
                    tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate);
                } else if (item.getCarCurState().equals("2")) {
                    tv_riskLevel.setText("保养维修");
                    tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate2);
                } else if (item.getCarCurState().equals("3")) {
                    tv_riskLevel.setText("封存");
                    tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate3);
                } else if (item.getCarCurState().equals("4")) {
                    tv_riskLevel.setText("已选中");
                    tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate4);
                } else {
                    tv_riskLevel.setText("未选择");
                    tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate2);
                }
            } else {
                tv_riskLevel.setText("未选择");
                tv_riskLevel.setBackgroundResource(R.drawable.selectcarstate2);
            }
            // The image load is the last step inside the try, so an exception thrown by any
            // earlier step is caught before Glide runs.
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            Glide.with(context)
                    .load(item.getCarLFront())
                    .into(iv_logo);

        } catch (Exception e) {

        }
    }
}
